// Stand-in for the chat SDK's NimUserInfo; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo {
}
