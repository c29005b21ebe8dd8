/*
 * Answers the NIM SDK's vendor-push callbacks from two independent methods that share no state. A
 * tap resolves the package's own launch intent and starts it with the push payload copied into
 * string extras. A clean request takes the context from NIMClient, not from an argument, and
 * empties the notification tray. Both methods return true only once they have acted.
 */
package com.dorrobex.zhaofei.nim;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * Handles vendor push for the SDK: a tapped notification opens the app with its payload, and a
 * clean request clears the app's notifications.
 */
public class MyMixPushMessageHandler implements MixPushMessageHandler {

    /**
     * Starts the app's launch activity in a new task with the payload as extras. Returns false when
     * the package has no launch intent, leaving the tap to the SDK.
     */
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return false;
        }
        // Without FLAG_ACTIVITY_NEW_TASK, Android throws when startActivity is called from a
        // non-Activity context, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            // Map keys are unique, so each payload entry becomes exactly one extra, read back with
            // getStringExtra under the same key.
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * Cancels every notification of the app, through the context the SDK was initialised with.
     */
    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        NotificationManager manager = (NotificationManager) NIMClient.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // pushType is never consulted, so every vendor type clears all of the app's notifications.
        manager.cancelAll();
        return true;
    }
}
