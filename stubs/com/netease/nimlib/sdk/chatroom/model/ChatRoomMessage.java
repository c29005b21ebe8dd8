// Stand-in for the chat SDK's ChatRoomMessage; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessage {
}
