// Stand-in for the chat SDK's client (NIMClient). The IM cloud can't be had: this keeps what init,
// updateStrings and toggleNotification were given, gives one proxy per observe interface that keeps
// each observe method's observers (true adds, false removes), and deliver plays the server.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NIMClient {

    private static Context context;
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static NimStrings strings;
    private static boolean notificationOn;
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static final Map<String, Set<Observer<?>>> observers = new HashMap<>();

    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        // Only keeps the arguments for the getters below, whereas the SDK's init starts the SDK
        // itself.
        NIMClient.context = context;
        NIMClient.loginInfo = loginInfo;
        NIMClient.options = options;
    }

    public static void updateStrings(NimStrings strings) {
        NIMClient.strings = strings;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(services.computeIfAbsent(service, type -> Proxy.newProxyInstance(
                type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    Set<Observer<?>> kept = observers.computeIfAbsent(
                            key(type, method.getName()), key -> new LinkedHashSet<>());
                    // Every method of the proxy is taken as an observe call with (observer,
                    // register) and returns null, whereas the SDK's getService gives working
                    // service objects.
                    if ((Boolean) args[1]) {
                        kept.add((Observer<?>) args[0]);
                    } else {
                        kept.remove(args[0]);
                    }
                    return null;
                })));
    }

    /** Plays the server: hands the event to each observer of the service's observe method. */
    @SuppressWarnings("unchecked")
    public static <T> void deliver(Class<?> service, String observeMethod, T event) {
        for (Observer<?> observer : new ArrayList<>(observers.getOrDefault(
                key(service, observeMethod), Collections.emptySet()))) {
            ((Observer<T>) observer).onEvent(event);
        }
    }

    private static String key(Class<?> service, String observeMethod) {
        return service.getName() + "." + observeMethod;
    }

    public static Context getContext() {
        return context;
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static NimStrings getStrings() {
        return strings;
    }

    public static boolean isNotificationOn() {
        return notificationOn;
    }
}
