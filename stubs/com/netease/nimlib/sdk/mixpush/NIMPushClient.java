// Stand-in for the chat SDK's NIMPushClient: keeps the registered mix-push handler.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {

    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
        NIMPushClient.handler = handler;
    }

    public static MixPushMessageHandler getMixPushMessageHandler() {
        return handler;
    }
}
