// Stand-in for the chat SDK's IMMessage; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.msg.model;

public class IMMessage {
}
