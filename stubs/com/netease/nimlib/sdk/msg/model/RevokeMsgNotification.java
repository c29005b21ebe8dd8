// Stand-in for the chat SDK's RevokeMsgNotification; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification {
}
