/*
 * Rebuilds the SDK login from the "account" and "token" strings in the default shared preferences,
 * or gives null.
 */
package com.dorrobex.zhaofei.nim.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class DataUtil {
    /**
     * The login saved in the app's shared preferences ("account" and "token"), or null when none
     * is saved.
     */
    public static LoginInfo getLoginInfo(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String account = preferences.getString("account", null);
        String token = preferences.getString("token", null);
        // TextUtils.isEmpty counts both null and "" as missing, so an account saved without a
        // token yields null rather than a LoginInfo with a blank field.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        return new LoginInfo(account, token);
    }
}
