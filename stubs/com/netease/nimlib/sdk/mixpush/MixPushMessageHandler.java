// Stand-in for the chat SDK's MixPushMessageHandler: the two calls the SDK makes on vendor push.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    /** A vendor notification was tapped; false leaves its handling to the SDK. */
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    /** The vendor asks to clear the app's notifications; false leaves it to the SDK. */
    boolean cleanMixPushNotifications(int pushType);
}
