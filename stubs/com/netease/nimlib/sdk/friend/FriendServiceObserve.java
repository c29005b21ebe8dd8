// Stand-in for the chat SDK's FriendServiceObserve: the observe calls that the module makes.
// NIMClient.getService implements it; register true adds the observer, false removes it.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;

public interface FriendServiceObserve {
    void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register);
}
