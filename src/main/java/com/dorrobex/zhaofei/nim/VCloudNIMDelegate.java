/*
 * Sets up the NIM messaging client when the host app starts, using this module's feature values
 * from AppInfo. It loads an optional push config file, then builds SDKOptions and a MixPushConfig
 * from those values and initializes NIMClient. It then registers RTC and a locale receiver, and
 * wires push handling and notifications only in the main process. The isRegistered flag links this
 * setup to onActivityFinish, which unregisters the locale receiver and releases the RTC instance.
 * mContext is shared state read by updateLocale and the receiver code, so it must be set before
 * either runs.
 */
package com.dorrobex.zhaofei.nim;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorrobex.zhaofei.nim.util.DataUtil;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.support.common.ActivityMgr;
import com.m641753222.nku.R;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.InputStream;

public class VCloudNIMDelegate extends ApplicationDelegate{
	
	/**
	 * Set first in onApplicationCreate; every later method reads it, so none of them may run
	 * before that call.
	 */
	private Context mContext;
	/**
	 * Module key passed as the first argument of every getFeatureValue lookup.
	 */
	private String modulename = "nim";
	private boolean isRegistered = false;
	/**
	 * Does nothing unless the "AppKey" feature value is non-empty; isRegistered records whether
	 * setup ran.
	 */
	@Override
    public void onApplicationCreate(Context context, AppInfo appInfo) {
        mContext = context;

        // 读取华为推送的 agconnect-services.json 配置
        try {
            // The overlay is optional: a missing file yields a null stream and is skipped, and any
            // exception is only printed, so the setup below still runs.
            InputStream inputStream = UZUtility.guessInputStream(UZUtility.makeRealPath(
                    "widget://agconnect-services.json",appInfo));
            if(null != inputStream) {
                AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(context);
                config.overlayWith(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any lookup may come back empty; each push field below is copied only when its guard
        // finds the needed values non-empty.
        String appKey = appInfo.getFeatureValue(modulename,"AppKey");
        String xmAppId = appInfo.getFeatureValue(modulename,"xmAppId");
        String xmAppKey = appInfo.getFeatureValue(modulename,"xmAppKey");
        String xmCertificateName = appInfo.getFeatureValue(modulename,"xmCertificateName");
        String hwAppId = appInfo.getFeatureValue(modulename,"hwAppId");
        String hwCertificateName = appInfo.getFeatureValue(modulename,"hwCertificateName");
        String mzAppId = appInfo.getFeatureValue(modulename,"mzAppId");
        String mzAppKey = appInfo.getFeatureValue(modulename,"mzAppKey");
        String mzCertificateName = appInfo.getFeatureValue(modulename,"mzCertificateName");
        String vivoCertificateName = appInfo.getFeatureValue(modulename,"vivoCertificateName");
        String oppoAppId = appInfo.getFeatureValue(modulename,"oppoAppId");
        String oppoAppKey = appInfo.getFeatureValue(modulename,"oppoAppKey");
        String oppoAppSercet = appInfo.getFeatureValue(modulename,"oppoAppSercet");
        String oppoCertificateName = appInfo.getFeatureValue(modulename,"oppoCertificateName");
        if(!TextUtils.isEmpty(appKey)) {
            SDKOptions options = getOptions(mContext);
            options.appKey = appKey;
            MixPushConfig config = new MixPushConfig();
            // Paired fields are set together: with xmAppId present but xmAppKey empty, neither is
            // set, and the certificate name is only considered inside this block.
            if(!TextUtils.isEmpty(xmAppId) && !TextUtils.isEmpty(xmAppKey)){
                config.xmAppId = xmAppId;
                config.xmAppKey = xmAppKey;
                if(!TextUtils.isEmpty(xmCertificateName)) {
                    // 小米推送证书名称
                    config.xmCertificateName = xmCertificateName;
                }
            }
            if(!TextUtils.isEmpty(hwAppId) && !TextUtils.isEmpty(hwCertificateName)){
                config.hwAppId = hwAppId;
                config.hwCertificateName = hwCertificateName;
            }
            if(!TextUtils.isEmpty(mzAppId) && !TextUtils.isEmpty(mzAppKey)){
                config.mzAppId = mzAppId;
                config.mzAppKey = mzAppKey;
            }
            // Unlike the xm certificate, mzCertificateName is applied even when the mz id and key
            // pair is missing.
            if(!TextUtils.isEmpty(mzCertificateName)) {
                //魅族推送证书名称
                config.mzCertificateName = mzCertificateName;
            }
            if(!TextUtils.isEmpty(vivoCertificateName)){
                //vivo推送证书名称
                config.vivoCertificateName = vivoCertificateName;
            }
            if(!TextUtils.isEmpty(oppoAppId) && !TextUtils.isEmpty(oppoAppKey)){
                config.oppoAppId = oppoAppId;
                config.oppoAppKey = oppoAppKey;
            }
            // The secret and certificate form their own pair, independent of the id and key pair
            // above, so either pair can be set without the other.
            if(!TextUtils.isEmpty(oppoAppSercet) && !TextUtils.isEmpty(oppoCertificateName)){
                config.oppoAppSercet = oppoAppSercet;
                config.oppoCertificateName = oppoCertificateName;
            }
            // Any push field the guards skipped keeps whatever value new MixPushConfig() gave it.
            options.mixPushConfig = config;
            // Login info comes from DataUtil using the same context; init runs in every process
            // that reaches this point, before the RTC and locale registration that follow.
            NIMClient.init(mContext, DataUtil.getLoginInfo(mContext), options);
            // 注册RTC监听
            ListenerRegister.getInstance().registerRTC(mContext,appKey);
            // 注册语言变化监听
            registerLocaleReceiver(true);


            // Other processes stop after client, RTC and locale setup; activity tracking, the push
            // SDK init, the mix-push handler and notifications are enabled only in the main
            // process.
            if (NIMUtil.isMainProcess(mContext)) {
                // 注册Activity生命周期监听
                ActivityMgr.INST.init((Application) context.getApplicationContext());
                HeytapPushManager.init(context,true);
                NIMPushClient.registerMixPushMessageHandler(new MyMixPushMessageHandler());
                NIMClient.toggleNotification(true);
            }

            isRegistered = true;
        }

    }

    @Override
    public void onActivityPause(Activity activity, AppInfo appInfo) {


    }

    @Override
    public void onActivityResume(Activity activity, AppInfo appInfo) {

    }

    @Override
    public void onActivityFinish(Activity activity, AppInfo appInfo) {
        // Teardown is skipped when setup never ran, since then no receiver was registered and
        // registerRTC was never called.
        if(isRegistered){
            // 注销语言变化监听
            registerLocaleReceiver(false);
            NERtcEx.getInstance().release();
        }
    }

    @Override
    public boolean supportMulti() {
        return true;
    }

    /**
     * Builds a new SDKOptions on each call and roots SDK storage under the app's private files
     * dir, so package a.b gives <filesDir>/a.b/nim. The caller adds appKey and mixPushConfig
     * afterwards.
     */
    private static SDKOptions getOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 配置保存图片，文件，log等数据的目录
        String sdkPath = context.getFilesDir() + "/" + context.getPackageName() + "/nim";
        options.sdkStorageRootPath = sdkPath;

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "NETEASE";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = 240;

        // 用户信息提供者
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };

        // 在线多端同步未读数
        options.sessionReadAck = true;

        return options;
    }


    /**
     * 收到系统语言变化的广播后更新SDK语言环境
     */
    private void registerLocaleReceiver(boolean register) {
        //为SDK设置弹窗提示的语言
        try {
            // register=true refreshes the strings at once, because the locale broadcast only fires
            // on a later change. Exceptions in either branch are swallowed, such as one from
            // unregistering a receiver that is not registered.
            if (register) {
                updateLocale();
                IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
                // The same localeReceiver instance must later be passed to unregisterReceiver,
                // which is why it is kept in a field.
                mContext.registerReceiver(localeReceiver, filter);
            } else {
                mContext.unregisterReceiver(localeReceiver);
            }
        }catch (Exception ignore) {
            //ignore exception
        }
    }

    /**
     * Created along with the delegate, so it exists before registerLocaleReceiver uses it. As an
     * anonymous inner class it holds a reference to this delegate, which it needs to call
     * updateLocale.
     */
    private  BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                updateLocale();
            }
        }
    };

    /**
     * Resolves each notification string through mContext's resources, which follow the current
     * system locale, and pushes a fresh NimStrings object on every call rather than editing a
     * shared one.
     */
    private void updateLocale() {
        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = mContext.getResources().getString(R.string.nim_status_bar_multi_messages_incoming);
        strings.status_bar_image_message = mContext.getResources().getString(R.string.nim_status_bar_image_message);
        strings.status_bar_audio_message = mContext.getResources().getString(R.string.nim_status_bar_audio_message);
        strings.status_bar_custom_message = mContext.getResources().getString(R.string.nim_status_bar_custom_message);
        strings.status_bar_file_message = mContext.getResources().getString(R.string.nim_status_bar_file_message);
        strings.status_bar_location_message = mContext.getResources().getString(R.string.nim_status_bar_location_message);
        strings.status_bar_notification_message = mContext.getResources().getString(R.string.nim_status_bar_notification_message);
        strings.status_bar_ticker_text = mContext.getResources().getString(R.string.nim_status_bar_ticker_text);
        strings.status_bar_unsupported_message = mContext.getResources().getString(R.string.nim_status_bar_unsupported_message);
        strings.status_bar_video_message = mContext.getResources().getString(R.string.nim_status_bar_video_message);
        strings.status_bar_hidden_message_content = mContext.getResources().getString(R.string.nim_status_bar_hidden_msg_content);
        NIMClient.updateStrings(strings);
    }

}
