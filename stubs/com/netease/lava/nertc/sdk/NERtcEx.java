// Stand-in for the RTC engine (NERtcEx): the engine and its media can't be had here, so this one
// instance keeps the AppKey and callback of init and drops them on release. Whoever plays the engine
// raises events by calling getCallback().
package com.netease.lava.nertc.sdk;

import android.content.Context;

public class NERtcEx {

    private static final NERtcEx INSTANCE = new NERtcEx();
    private String appKey;
    private NERtcCallback callback;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the key and callback, while the real init builds the engine and declares
     * exceptions.
     */
    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.appKey = appKey;
        this.callback = callback;
    }

    public void release() {
        appKey = null;
        callback = null;
    }

    public String getAppKey() {
        return appKey;
    }

    public NERtcCallback getCallback() {
        return callback;
    }
}
