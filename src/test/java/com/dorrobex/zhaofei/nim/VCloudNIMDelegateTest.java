/*
 * Runs VCloudNIMDelegate's start-up and finish on widget folders written into a temporary
 * directory, then reads back what NIMClient, NERtcEx, the push clients and the locale receiver
 * were given. Each test writes its own config.xml, whose nim feature params drive start-up. A
 * non-empty AppKey gates all of the set-up, and vendor push values are applied only in the
 * combinations the delegate accepts. The SDK classes are static singletons shared across tests, so
 * a test that checks for an absence first puts a known value in place.
 */
package com.dorrobex.zhaofei.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.support.common.ActivityMgr;
import com.m641753222.nku.R;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VCloudNIMDelegateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application context = RuntimeEnvironment.getApplication();
    private final VCloudNIMDelegate delegate = new VCloudNIMDelegate();

    /** A widget folder whose config.xml gives the nim feature these name/value pairs. */
    private AppInfo widget(String... params) throws Exception {
        // Params come in name/value pairs, so an odd count throws on params[i + 1]. Values go into
        // the XML unescaped, so they must not contain quotes or angle brackets.
        StringBuilder xml = new StringBuilder("<widget><feature name=\"nim\">");
        for (int i = 0; i < params.length; i += 2) {
            xml.append("<param name=\"").append(params[i]).append("\" value=\"").append(params[i + 1]).append("\"/>");
        }
        xml.append("</feature></widget>");
        Files.write(new File(folder.getRoot(), "config.xml").toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
        // The AppInfo points at the temporary folder, which is also where start-up looks for
        // agconnect-services.json.
        return new AppInfo(folder.getRoot().getPath());
    }

    private void changeLocale() {
        // The broadcast reaches receivers only when the main looper runs, so idle() is what
        // actually delivers it.
        context.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startUpSetsUpTheSdkEngineAndPushFromTheFeatureValues() throws Exception {
        // commit writes synchronously, so the account and token keys that DataUtil.getLoginInfo
        // reads are in place before start-up.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("account", "alice").putString("token", "secret").commit();
        // A readable agconnect-services.json in the widget folder is overlaid onto the Huawei
        // config, and its text comes back unchanged from getOverlay.
        Files.write(folder.newFile("agconnect-services.json").toPath(), "{\"app_id\":\"1\"}".getBytes(StandardCharsets.UTF_8));

        delegate.onApplicationCreate(context, widget("AppKey", "key1", "xmAppId", "xm1", "xmAppKey", "xmk",
                "xmCertificateName", "XM", "hwAppId", "hw1", "hwCertificateName", "HW",
                "mzAppId", "mz1", "mzAppKey", "mzk", "oppoAppId", "op1", "oppoAppKey", "opk"));

        SDKOptions options = NIMClient.getOptions();
        assertEquals("key1", options.appKey);
        // The SDK storage root is expected under the app's files directory, at
        // com.m641753222.nku/nim.
        assertEquals(context.getFilesDir() + "/com.m641753222.nku/nim", options.sdkStorageRootPath);
        // The encryption key, attachment preload, read receipts and a thumbnail size of 240 come
        // from no param, so they are the same for every widget.
        assertEquals("NETEASE", options.databaseEncryptKey);
        assertTrue(options.preloadAttach && options.sessionReadAck);
        assertEquals(240, options.thumbnailSize);
        assertNotNull(options.userInfoProvider);
        MixPushConfig config = options.mixPushConfig;
        // With every vendor given all its values, all nine pass through unchanged.
        assertEquals("xm1 xmk XM hw1 HW mz1 mzk op1 opk", String.join(" ", config.xmAppId, config.xmAppKey,
                config.xmCertificateName, config.hwAppId, config.hwCertificateName, config.mzAppId, config.mzAppKey,
                config.oppoAppId, config.oppoAppKey));
        // The saved account and token reach the SDK as its login info.
        assertEquals("alice", NIMClient.getLoginInfo().getAccount());
        assertEquals("secret", NIMClient.getLoginInfo().getToken());
        assertEquals("{\"app_id\":\"1\"}", AGConnectServicesConfig.fromContext(context).getOverlay());
        assertEquals("key1", NERtcEx.getInstance().getAppKey());
        assertEquals(context.getString(R.string.nim_status_bar_ticker_text), NIMClient.getStrings().status_bar_ticker_text);
        // Start-up hands the application to Huawei activity tracking and OPPO push, registers
        // MyMixPushMessageHandler and turns notifications on. The test about another process shows
        // these happen only in the main process.
        assertSame(context, ActivityMgr.INST.getApplication());
        assertSame(context, HeytapPushManager.getContext());
        assertTrue(NIMPushClient.getMixPushMessageHandler() instanceof MyMixPushMessageHandler);
        assertTrue(NIMClient.isNotificationOn());
    }

    @Test
    public void aVendorIsSetOnlyWithItsPairAndAnUnreadableOverlayDoesNotStopStartUp() throws Exception {
        // A folder under the config file's name cannot be read as a file, so this checks that a
        // failed overlay does not stop start-up.
        folder.newFolder("agconnect-services.json");

        // Expected outcome: xm's id and certificate without its key set none of the three; hw's id
        // without its certificate name is dropped; mz's key without its id is dropped, but its
        // certificate name is still set. The vivo certificate name and the OPPO secret and
        // certificate name are set on their own, with no OPPO id.
        delegate.onApplicationCreate(context, widget("AppKey", "key2", "xmAppId", "xm1", "xmCertificateName", "XM",
                "hwAppId", "hw1", "mzAppKey", "mzk", "mzCertificateName", "MZ", "vivoCertificateName", "VIVO",
                "oppoAppSercet", "ops", "oppoCertificateName", "OP"));

        MixPushConfig config = NIMClient.getOptions().mixPushConfig;
        assertEquals("key2", NIMClient.getOptions().appKey);
        assertNull(config.xmAppId);
        assertNull(config.xmCertificateName);
        assertNull(config.hwAppId);
        assertNull(config.mzAppKey);
        assertEquals("MZ", config.mzCertificateName);
        assertEquals("VIVO", config.vivoCertificateName);
        assertNull(config.oppoAppId);
        assertEquals("ops", config.oppoAppSercet);
        assertEquals("OP", config.oppoCertificateName);
        // Robolectric gives each test fresh preferences, and none were saved here, so the SDK gets
        // no login.
        assertNull(NIMClient.getLoginInfo());
    }

    @Test
    public void anEmptyAppKeySetsNothingUpAndItsFinishLeavesTheEngine() throws Exception {
        // NIMClient and the engine are primed with other values, so the null and "other" checks
        // prove start-up and finish left them alone, not merely that they were never set.
        NIMClient.init(null, null, null);
        NERtcEx.getInstance().init(context, "other", null, null);

        AppInfo appInfo = widget("AppKey", "", "xmAppId", "xm1", "xmAppKey", "xmk");
        delegate.onApplicationCreate(context, appInfo);
        // A finish after a skipped start-up must not release the engine, which still holds the
        // "other" key.
        delegate.onActivityFinish(null, appInfo);

        assertNull(NIMClient.getOptions());
        assertEquals("other", NERtcEx.getInstance().getAppKey());
    }

    @Test
    public void outsideTheMainProcessOnlyTheMainProcessBlockIsSkipped() throws Exception {
        // Listing the current pid under the package's :push name makes the current process look
        // like one other than the main one.
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName() + ":push", Process.myPid(), null);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(push));
        // Each main-process-only effect is cleared first, so the nulls and false below show that
        // start-up did not set them here.
        NIMPushClient.registerMixPushMessageHandler(null);
        NIMClient.toggleNotification(false);
        ActivityMgr.INST.init(null);
        HeytapPushManager.init(null, false);

        delegate.onApplicationCreate(context, widget("AppKey", "key3"));

        // SDK and engine initialisation still run in this process; only the push handler,
        // notifications, Huawei activity tracking and OPPO init are skipped.
        assertEquals("key3", NIMClient.getOptions().appKey);
        assertEquals("key3", NERtcEx.getInstance().getAppKey());
        assertNull(NIMPushClient.getMixPushMessageHandler());
        assertFalse(NIMClient.isNotificationOn());
        assertNull(ActivityMgr.INST.getApplication());
        assertNull(HeytapPushManager.getContext());
    }

    @Test
    public void aLocaleChangeHandsTheStringsOverAgain() throws Exception {
        delegate.onApplicationCreate(context, widget("AppKey", "key4"));
        // With the strings emptied, the assertion depends on the locale receiver loading them
        // again from the app's resources.
        NIMClient.updateStrings(null);

        changeLocale();

        assertEquals(context.getString(R.string.nim_status_bar_image_message), NIMClient.getStrings().status_bar_image_message);
    }

    @Test
    public void finishUnregistersAndReleasesAndASecondFinishDoesNotFail() throws Exception {
        AppInfo appInfo = widget("AppKey", "key5");
        delegate.onApplicationCreate(context, appInfo);

        // The first finish unregisters the locale receiver, so the strings cleared afterwards stay
        // null through the broadcast. The second finish checks that repeating the release and the
        // unregistering does not throw.
        delegate.onActivityFinish(null, appInfo);
        NIMClient.updateStrings(null);
        changeLocale();
        delegate.onActivityFinish(null, appInfo);

        assertNull(NERtcEx.getInstance().getAppKey());
        assertNull(NERtcEx.getInstance().getCallback());
        assertNull(NIMClient.getStrings());
    }

    @Test
    public void theRegisteredHandlerOpensTheAppWithThePayloadAndClearsNotifications() throws Exception {
        delegate.onApplicationCreate(context, widget("AppKey", "key6"));
        MixPushMessageHandler handler = NIMPushClient.getMixPushMessageHandler();
        // Robolectric's package manager starts with no launcher activity, so there is no launch
        // intent and the handler returns false without starting anything.
        assertFalse(handler.onNotificationClicked(context, Collections.singletonMap("sessionId", "s1")));

        ComponentName main = new ComponentName(context, "com.m641753222.nku.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Declaring a MAIN/LAUNCHER activity gives getLaunchIntentForPackage a component to
        // resolve to.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        assertTrue(handler.onNotificationClicked(context, Collections.singletonMap("sessionId", "s1")));

        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        assertEquals("s1", started.getStringExtra("sessionId"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(1, new Notification());
        // The push type 5 is not looked at; every posted notification is cancelled.
        assertTrue(handler.cleanMixPushNotifications(5));
        assertEquals(0, shadowOf(notifications).size());
    }
}
