// Stand-in for OPPO's push client (HeytapPushManager): keeps what init was given.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    private static Context context;
    private static boolean debug;

    public static void init(Context context, boolean debug) {
        HeytapPushManager.context = context;
        HeytapPushManager.debug = debug;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
