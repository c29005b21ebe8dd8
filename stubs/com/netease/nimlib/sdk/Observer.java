// Stand-in for the chat SDK's Observer: receives the events of an observe call.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
