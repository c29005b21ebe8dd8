// Stand-in for the chat SDK's UserInfo; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
}
