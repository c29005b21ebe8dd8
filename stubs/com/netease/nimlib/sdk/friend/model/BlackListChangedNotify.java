// Stand-in for the chat SDK's BlackListChangedNotify; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.friend.model;

public class BlackListChangedNotify {
}
