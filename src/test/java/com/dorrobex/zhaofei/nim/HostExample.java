/*
 * Drives VCloudNIMDelegate as the app-building host would, under Robolectric, on the widget folder
 * named by the widget system property, then prints what the SDK classes received. It runs
 * start-up, dumps the options and push config by reflection, forces a locale-change broadcast,
 * routes two server events through ListenerRegister's listeners, and ends with onActivityFinish.
 * Every step reads or writes process-wide singletons (NIMClient, NERtcEx, ListenerRegister), so
 * the order matters: listeners are set and registered before any event is delivered, and the
 * finish comes last.
 */
package com.dorrobex.zhaofei.nim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Plays the app-building host for the module: `mvn -q test -Dtest=HostExample [-Dwidget=DIR]`.
 * It starts the module on a widget folder and prints what the stand-ins received.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without -Dwidget this falls back to example/widget, resolved against the working
        // directory.
        AppInfo appInfo = new AppInfo(System.getProperty("widget", "example/widget"));
        VCloudNIMDelegate delegate = new VCloudNIMDelegate();
        delegate.onApplicationCreate(app, appInfo);

        SDKOptions options = NIMClient.getOptions();
        // Null options means start-up returned early, as it does for an empty AppKey, so there
        // would be nothing below to print.
        if (options == null) {
            System.out.println("no AppKey in the widget: nothing was set up");
            return;
        }
        System.out.println("SDK AppKey: " + options.appKey);
        System.out.println("SDK storage: " + options.sdkStorageRootPath);
        // Walking MixPushConfig's public fields prints every vendor setting without naming each
        // one. A field left null is one the delegate did not apply, for example a vendor that was
        // given only half of the values it needs.
        for (Field field : MixPushConfig.class.getFields()) {
            if (field.get(options.mixPushConfig) != null) {
                System.out.println("mix push " + field.getName() + ": " + field.get(options.mixPushConfig));
            }
        }
        System.out.println("login: " + (NIMClient.getLoginInfo() == null ? "none" : NIMClient.getLoginInfo().getAccount()));
        System.out.println("ticker: " + NIMClient.getStrings().status_bar_ticker_text);
        System.out.println("RTC AppKey: " + NERtcEx.getInstance().getAppKey());
        System.out.println("activity tracking: " + (ActivityMgr.INST.getApplication() != null)
                + ", OPPO push: " + (HeytapPushManager.getContext() != null)
                + ", mix push handler: " + (NIMPushClient.getMixPushMessageHandler() != null)
                + ", notifications: " + NIMClient.isNotificationOn());
        System.out.println("Huawei overlay: " + AGConnectServicesConfig.fromContext(app).getOverlay());

        // Clearing the strings first means the non-null check below shows the delegate's locale
        // receiver handed them over again, not that they survived from start-up.
        NIMClient.updateStrings(null);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Robolectric queues the broadcast on the main looper, so idling it is what runs the
        // receiver before the check.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("locale changed, strings handed over again: " + (NIMClient.getStrings() != null));

        ListenerRegister hub = ListenerRegister.getInstance();
        hub.setMyOnRecvMessages(new ListenerRegister.MyOnRecvMessages() {
            @Override
            public void onReceivedMessages(List<IMMessage> messages) {
                System.out.println("listener got " + messages.size() + " message(s)");
            }

            @Override
            public void onReceivedChatRoomMessage(List<ChatRoomMessage> messages) {
                System.out.println("listener got " + messages.size() + " chat room message(s)");
            }
        });
        hub.setMyOnKick(kickStatus -> System.out.println("listener got kick " + kickStatus));
        hub.setMyOnLogin(status -> System.out.println("listener got login status " + status));
        // Observers attach here, so this must come before the deliver calls; the slots filled
        // above decide where each event goes.
        hub.registerListeners(true);
        // deliver plays the server: it calls whatever observer is registered on that service's
        // observe method, passing the event.
        NIMClient.deliver(MsgServiceObserve.class, "observeReceiveMessage", Collections.singletonList(new IMMessage()));
        // KICKOUT reaches the kick listener first, with the code 1, and then the login listener
        // with the status itself, as ListenerRegisterTest expects.
        NIMClient.deliver(AuthServiceObserver.class, "observeOnlineStatus", StatusCode.KICKOUT);

        delegate.onActivityFinish(null, appInfo);
        // release clears the engine's AppKey, so true here shows that onActivityFinish released
        // the engine.
        System.out.println("finished, RTC engine released: " + (NERtcEx.getInstance().getAppKey() == null));
    }
}
