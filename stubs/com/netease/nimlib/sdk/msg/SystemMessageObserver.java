// Stand-in for the chat SDK's SystemMessageObserver: the observe calls that the module makes.
// NIMClient.getService implements it; register true adds the observer, false removes it.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public interface SystemMessageObserver {
    void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);
}
