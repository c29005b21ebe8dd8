// Stand-in for the chat SDK's OnlineClient; empty, as the module calls none of its members.
package com.netease.nimlib.sdk.auth;

public class OnlineClient {
}
