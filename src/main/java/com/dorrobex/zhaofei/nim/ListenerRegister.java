/*
 * Acts as one shared hub between the NIM messaging SDK, its chat room service and the NERtc
 * audio/video SDK on one side and app code on the other. App code gets the single instance from
 * getInstance, installs callbacks with the setters, then calls registerListeners(true) to attach
 * every observer field to its SDK service. Each observer forwards its event to the matching
 * callback only when that callback is non-null, so an event that arrives before its setter is
 * called is dropped without error. registerListeners(false) passes the same observer objects back
 * with false, because they are fields created once per instance. registerRTC separately
 * initialises NERtc with an internal callback that relays to whatever NERtcCallback was last set;
 * the class also keeps remote video views by account and a code-to-text error table that is filled
 * during registration.
 */
package com.dorrobex.zhaofei.nim;

import android.content.Context;
import android.util.Log;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class ListenerRegister {

    /**
     * The private constructor means the only way to get an instance is getInstance, so every
     * caller shares the same callbacks, observers and maps.
     */
    private ListenerRegister() {
        super();
    }

    /**
     * Created lazily by the first getInstance call and never replaced afterwards.
     */
    private static ListenerRegister instance;
    /**
     * The app-side NERtc callback that neRtcCallback relays to; it stays null until
     * setNERtcCallback is called.
     */
    private NERtcCallback rtcCallback;

    /**
     * Returns the existing instance, or builds it on the first call. The null check and the
     * assignment are not synchronized, so the first call is expected to come from a single thread.
     */
    public static ListenerRegister getInstance() {
        if (instance == null) {
            instance = new ListenerRegister();
        }
        return instance;
    }

    /**
     * App-side callbacks, one per kind of event. Each starts as null and is read at event time, so
     * a setter called after registerListeners still takes effect for later events. Passing null to
     * a setter stops delivery of that kind of event.
     */
    private MyOnKick myOnKick;
    private MyOnLogin myOnLogin;
    private MyOnMultiLoginClientsChanged myOnMultiLoginClientsChanged;
    private MyWillSendMessage myWillSendMessage;
    private MySendMessageProgress mySendMessageProgress;
    private MyOnRecvMessages myOnRecvMessages;
    private MyOnTeamRemoved myOnTeamRemoved;
    private MyOnTeamUpdated myOnTeamUpdated;
    private MyOnTeamMemberChanged myOnTeamMemberChanged;
    private MyOnReceiveSystemNotification myOnReceiveSystemNotification;
    private MyOnReceiveCustomSystemNotification myOnReceiveCustomSystemNotification;
    private MyOnUserInfoChanged myOnUserInfoChanged;
    private MyOnBlackListChanged myOnBlackListChanged;
    private MyChatRoomConnectionState myChatRoomConnectionState;
    private MyChatroomBeKicked myChatroomBeKicked;
    private MyOnRecvMessageReceipts myOnRecvMessageReceipts;
    private MyOnRecvRevokeMessageNotification myOnRecvRevokeMessageNotification;
    private MyOnDownloadMessageStatusChange myOnDownloadMessageStatusChange;

    /**
     * Maps a remote account id to the view showing its video. It is a Hashtable, so single calls
     * are synchronized and a null view cannot be stored: put with null throws
     * NullPointerException.
     */
    private Map<Long, NERtcVideoView> remoteVideoViews = new Hashtable<>();

    /**
     * Error code to message text. It is empty until registerListeners runs initErrorPublicDic, so
     * findErrorMessage called before then returns the fallback text for every code.
     */
    private HashMap<Integer, String> errorPublicDic = new HashMap<>();

    /**
     * Every chat room message received by the chat room message observer is added to this list.
     */
    private List<ChatRoomMessage> chatRoomMessageAllList = new ArrayList<>();

    /**
     * Returns the field itself rather than a copy, so callers see later additions and any change
     * they make alters the stored history. Nothing in this class removes entries.
     */
    public List<ChatRoomMessage> getChatRoomMessageAllList() {
        return chatRoomMessageAllList;
    }

    /**
     * Unlike its neighbours this field has no private modifier, so other classes in the same
     * package can reach it. It relays revoke notifications only when a revoke callback is set.
     */
    Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification revokeMsgNotification) {
            if (myOnRecvRevokeMessageNotification != null)
                myOnRecvRevokeMessageNotification.onRecvRevokeMessageNotification(revokeMsgNotification);
        }
    };

    /**
     * Passes each batch of read receipts through unchanged, as one list per SDK event.
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            if (myOnRecvMessageReceipts != null)
                myOnRecvMessageReceipts.onRecvMessageReceipts(messageReceipts);
        }
    };

    /**
     * Receives batches of incoming one-to-one and team messages and hands the whole list to
     * onReceivedMessages; chat room messages arrive through incomingChatRoomMsg instead.
     */
    private Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (myOnRecvMessages != null) {
                myOnRecvMessages.onReceivedMessages(imMessages);
            }
        }
    };

    /**
     * Fires for each single message whose status changes; the callback gets the message object as
     * the SDK delivered it.
     */
    private Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (myOnDownloadMessageStatusChange != null) {
                myOnDownloadMessageStatusChange.onMessageStatusChange(message);
            }
        }
    };

    /**
     * Registered on both the message service and the chat room service in the register methods
     * below, so upload progress from either route ends up in the same callback.
     */
    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress attachmentProgress) {
            // Events with zero bytes transferred are skipped, so the callback never sees a
            // progress of exactly 0.
            if (mySendMessageProgress != null && attachmentProgress.getTransferred() != 0) {
                // This is a fraction, not a percentage. For example, 512 of 2048 bytes gives 0.25.
                float progress = (float) attachmentProgress.getTransferred() / attachmentProgress.getTotal();
                Log.i("Listener", "upload progress:" + attachmentProgress.getTransferred() + " /" + attachmentProgress.getTotal() + "  :  " + progress);
                // The callback receives a map with two keys, "progress" holding a Float fraction
                // and "messageId" holding the attachment uuid; MySendMessageProgress has no typed
                // fields, so receivers must use these exact key names.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("progress", progress);
                hashMap.put("messageId", attachmentProgress.getUuid());
                mySendMessageProgress.onSendMessageWithProgress(hashMap);
            }
        }
    };

    /**
     * Turns two kick status codes into onKick calls and then reports every status, kicks included,
     * to onLogin. A kick therefore produces two callbacks, with onKick first.
     */
    private Observer<StatusCode> loginStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            // KICK_BY_OTHER_CLIENT is reported as 3 and KICKOUT as 1; all other status codes skip
            // onKick entirely.
            if (StatusCode.KICK_BY_OTHER_CLIENT == statusCode) {
                if (myOnKick != null)
                    myOnKick.onKick(3);
            } else if (StatusCode.KICKOUT == statusCode) {
                if (myOnKick != null)
                    myOnKick.onKick(1);
            }
            // Runs after the kick branch whatever the status was, so onLogin sees every online
            // status change, including the ones already sent to onKick.
            if (myOnLogin != null)
                myOnLogin.onLogin(statusCode);
        }
    };

    /**
     * Forwards the list of the account's other logged-in clients; the callback method shares the
     * interface's name.
     */
    private Observer<List<OnlineClient>> multiLoginClientObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            if (myOnMultiLoginClientsChanged != null)
                myOnMultiLoginClientsChanged.myOnMultiLoginClientsChanged(onlineClients);
        }
    };

    /**
     * Only writes to the log, for the start and end of the post-login data sync; any other sync
     * status is ignored, and nothing is forwarded to app code.
     */
    private Observer<LoginSyncStatus> loginSyncStatusObserver = new Observer<LoginSyncStatus>() {
        @Override
        public void onEvent(LoginSyncStatus loginSyncStatus) {
            if (loginSyncStatus == LoginSyncStatus.BEGIN_SYNC) {
                Log.d("LoginSyncStatus", "login sync data begin");
            } else if (loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED) {
                Log.d("LoginSyncStatus", "login sync data completed");
            }
        }
    };

    /**
     * Forwards a batch of updated teams to the team update callback.
     */
    private Observer<List<Team>> teamUpdateObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            if (myOnTeamUpdated != null)
                myOnTeamUpdated.onTeamUpdated(teams);
        }
    };

    /**
     * Forwards a single removed team to the team removed callback.
     */
    private Observer<Team> teamRemoveObserver = new Observer<Team>() {
        @Override
        public void onEvent(Team team) {
            if (myOnTeamRemoved != null)
                myOnTeamRemoved.onTeamRemoved(team);
        }
    };

    /**
     * Forwards a batch of updated team members to the member change callback.
     */
    private Observer<List<TeamMember>> memberUpdateObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> teamMembers) {
            if (myOnTeamMemberChanged != null)
                myOnTeamMemberChanged.onTeamMemberChanged(teamMembers);
        }
    };

    private Observer<List<TeamMember>> memberRemoveObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> teamMembers) {

        }
    };

    /**
     * Forwards each system message to the system notification callback one at a time.
     */
    private Observer<SystemMessage> systemMessageObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage systemMessage) {
            if (myOnReceiveSystemNotification != null)
                myOnReceiveSystemNotification.onSystemMessageRecieved(systemMessage);
        }
    };

    private Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {

        }
    };

    /**
     * Forwards each custom notification to its callback without inspecting it.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (myOnReceiveCustomSystemNotification != null)
                myOnReceiveCustomSystemNotification.onReceivedCustomNotification(customNotification);
        }
    };

    /**
     * Forwards changes to the block list to the block list callback.
     */
    private Observer<BlackListChangedNotify> blackListChangedNotifyObserver = new Observer<BlackListChangedNotify>() {
        @Override
        public void onEvent(BlackListChangedNotify blackListChangedNotify) {
            if (myOnBlackListChanged != null) {
                myOnBlackListChanged.onBlackListChanged(blackListChangedNotify);
            }
        }
    };

    /**
     * Forwards a batch of changed user profiles to the user info callback.
     */
    private Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> userInfo) {
            if (myOnUserInfoChanged != null) {
                myOnUserInfoChanged.onUserInfoUpdate(userInfo);
            }
        }
    };

    //==================以下是聊天室部分的监听==================

    private Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // The batch is appended to the history before the callback runs, so the callback
            // already finds these messages in getChatRoomMessageAllList. This append happens even
            // when no callback is set.
            chatRoomMessageAllList.addAll(messages);
            if (myOnRecvMessages != null) {
                myOnRecvMessages.onReceivedChatRoomMessage(messages);
            }
        }
    };

    /**
     * Forwards chat room connection status changes to the connection state callback.
     */
    private Observer<ChatRoomStatusChangeData> chatRoomOnlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData chatRoomStatusChangeData) {
            if (myChatRoomConnectionState != null)
                myChatRoomConnectionState.onChatRoomStatusChanged(chatRoomStatusChangeData);
        }
    };

    /**
     * Forwards the event when this client is removed from a chat room.
     */
    private Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            if (myChatroomBeKicked != null) {
                myChatroomBeKicked.onChatRoomKickOutEvent(chatRoomKickOutEvent);
            }
        }
    };

    /**
     * One switch that attaches (true) or detaches (false) every observer above across the login,
     * message, team, recent contact, system, custom notification, user, chat room and friend
     * services. It ends by rebuilding the error table whichever way it is called, so
     * findErrorMessage works after the first call in either direction.
     */
    public void registerListeners(boolean isRegister) {
        registerLoginListener(isRegister);
        registerMsgObserver(isRegister);
        registerTeamObservers(isRegister);
        registerRecentContactListener(isRegister);
        registerSystemMsgListener(isRegister);
        registerCustomNotification(isRegister);
        registerUserServiceListener(isRegister);
        registerChatRoomListener(isRegister);
        registerFriendServiceObserver(isRegister);
        // initErrorPublicDic clears the table first, so calling registerListeners repeatedly
        // leaves one entry per code rather than mixing in old state.
        initErrorPublicDic();
    }

    /**
     * Attaches or detaches the attachment progress, incoming message, message status, receipt and
     * revoke observers on the message service.
     */
    private void registerMsgObserver(boolean register) {

        NIMClient.getService(MsgServiceObserve.class).observeAttachmentProgress(attachmentProgressObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);

        NIMClient.getService(MsgServiceObserve.class).observeMessageReceipt(messageReceiptObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, register);
    }

    /**
     * Attaches or detaches the online status, other-client and login sync observers on the auth
     * service.
     */
    private void registerLoginListener(boolean register) {

        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatusObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(multiLoginClientObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(loginSyncStatusObserver, register);
    }

    /**
     * Public, unlike the other register methods, so team observers can be switched on their own
     * without touching the rest.
     */
    public void registerTeamObservers(boolean register) {

        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamUpdateObserver, register);
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamRemoveObserver, register);
        NIMClient.getService(TeamServiceObserver.class).observeMemberUpdate(memberUpdateObserver, register);
        NIMClient.getService(TeamServiceObserver.class).observeMemberRemove(memberRemoveObserver, register);
    }

    /**
     * Attaches or detaches the system message observer.
     */
    private void registerSystemMsgListener(boolean register) {

        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
    }
    
    /**
     * Attaches or detaches the recent contact observer.
     */
    private void registerRecentContactListener(boolean register) {

        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);

    }

    /**
     * Attaches or detaches the custom notification observer.
     */
    private void registerCustomNotification(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * Attaches or detaches the block list observer on the friend service.
     */
    private void registerFriendServiceObserver(boolean register) {

        NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListChangedNotifyObserver, register);
    }

    /**
     * Attaches or detaches the user info observer.
     */
    private void registerUserServiceListener(boolean register) {

        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, register);
    }

    /**
     * Attaches or detaches the chat room observers. attachmentProgressObserver is the same object
     * already used by registerMsgObserver, so detaching must go through both methods, which
     * registerListeners(false) does.
     */
    private void registerChatRoomListener(boolean register) {

        NIMClient.getService(ChatRoomServiceObserver.class).observeAttachmentProgress(attachmentProgressObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(chatRoomOnlineStatus, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);

    }

    /**
     * Setters only replace the stored callback. They work whether called before or after
     * registerListeners, since the observers read the field at the time of each event.
     */
    public void setMyOnKick(MyOnKick myOnKick) {
        this.myOnKick = myOnKick;
    }

    public void setMyOnMultiLoginClientsChanged(MyOnMultiLoginClientsChanged myOnMultiLoginClientsChanged) {
        this.myOnMultiLoginClientsChanged = myOnMultiLoginClientsChanged;
    }

    public void setMyWillSendMessage(MyWillSendMessage myWillSendMessage){
        this.myWillSendMessage = myWillSendMessage;
    }

    /**
     * Only this getter reads the stored callback; no observer in this class calls it, so code that
     * sends messages must fetch it here and invoke it.
     */
    public MyWillSendMessage getMyWillSendMessage() {
        return myWillSendMessage;
    }
    public void setMySendMessageProgress(MySendMessageProgress mySendMessageProgress){
        this.mySendMessageProgress = mySendMessageProgress ;
    }
    public void setMyOnRecvMessages(MyOnRecvMessages myOnRecvMessages) {
        this.myOnRecvMessages = myOnRecvMessages;
    }

    public void setMyOnTeamRemoved(MyOnTeamRemoved myOnTeamRemoved) {
        this.myOnTeamRemoved = myOnTeamRemoved;
    }

    public void setMyOnTeamUpdated(MyOnTeamUpdated myOnTeamUpdated) {
        this.myOnTeamUpdated = myOnTeamUpdated;
    }

    public void setMyOnTeamMemberChanged(MyOnTeamMemberChanged myOnTeamMemberChanged) {
        this.myOnTeamMemberChanged = myOnTeamMemberChanged;
    }

    public void setMyOnReceiveSystemNotification(MyOnReceiveSystemNotification myOnReceiveSystemNotification) {
        this.myOnReceiveSystemNotification = myOnReceiveSystemNotification;
    }

    public void setMyOnReceiveCustomSystemNotification(MyOnReceiveCustomSystemNotification myOnReceiveCustomSystemNotification) {
        this.myOnReceiveCustomSystemNotification = myOnReceiveCustomSystemNotification;
    }

    public void setMyOnUserInfoChanged(MyOnUserInfoChanged myOnUserInfoChanged) {
        this.myOnUserInfoChanged = myOnUserInfoChanged;
    }

    public void setMyOnBlackListChanged(MyOnBlackListChanged myOnBlackListChanged) {
        this.myOnBlackListChanged = myOnBlackListChanged;
    }

    public void setMyChatRoomConnectionState(MyChatRoomConnectionState myChatRoomConnectionState) {
        this.myChatRoomConnectionState = myChatRoomConnectionState;
    }

    public void setMyChatroomBeKicked(MyChatroomBeKicked myChatroomBeKicked) {
        this.myChatroomBeKicked = myChatroomBeKicked;
    }

    public void setMyOnRecvMessageReceipts(MyOnRecvMessageReceipts myOnRecvMessageReceipts) {
        this.myOnRecvMessageReceipts = myOnRecvMessageReceipts;
    }

    public void setMyOnRecvRevokeMessageNotification(MyOnRecvRevokeMessageNotification myOnRecvRevokeMessageNotification) {
        this.myOnRecvRevokeMessageNotification = myOnRecvRevokeMessageNotification;
    }

    public void setMyOnLogin(MyOnLogin myOnLogin) {
        this.myOnLogin = myOnLogin;
    }

    public void setMyOnDownloadMessageStatusChange(MyOnDownloadMessageStatusChange myOnDownloadMessageStatusChange) {
        this.myOnDownloadMessageStatusChange = myOnDownloadMessageStatusChange;
    }

    /**
     * Both message kinds share one callback object: plain messages arrive through
     * onReceivedMessages and chat room messages through onReceivedChatRoomMessage.
     */
    public interface MyOnRecvMessages {

        void onReceivedMessages(List<IMMessage> messages);

        void onReceivedChatRoomMessage(List<ChatRoomMessage> messages);
    }

    /**
     * Receives 3 for KICK_BY_OTHER_CLIENT and 1 for KICKOUT from loginStatusObserver; no other
     * values are sent from this class.
     */
    public interface MyOnKick {
        void onKick(int kickStatus);
    }

    public interface MyOnMultiLoginClientsChanged {
        void myOnMultiLoginClientsChanged(List<OnlineClient> onlineClients);
    }

    /**
     * Implemented by app code and handed out through getMyWillSendMessage; the parameters are
     * passed straight through by whoever calls it.
     */
    public interface MyWillSendMessage {
        void willSendMsgCallback(String userID, String text, int sessionType, int messageType, IMMessage message);
    }
    /**
     * The map carries the keys "progress" (a Float fraction between the bytes sent and the total)
     * and "messageId" (the attachment uuid), as built in attachmentProgressObserver.
     */
    public interface MySendMessageProgress{
        void onSendMessageWithProgress(Map<String, Object> map);
    }

    public interface MyOnTeamRemoved {
        void onTeamRemoved(Team team);
    }

    public interface MyOnTeamUpdated {
        void onTeamUpdated(List<Team> teams);
    }

    public interface MyOnTeamMemberChanged {
        void onTeamMemberChanged(List<TeamMember> teamMembers);
    }

    public interface MyOnReceiveSystemNotification {
        void onSystemMessageRecieved(SystemMessage systemMessage);
    }

    public interface MyOnReceiveCustomSystemNotification {
        void onReceivedCustomNotification(CustomNotification customNotification);
    }

    public interface MyOnUserInfoChanged {
        void onUserInfoUpdate(List<NimUserInfo> users);
    }

    public interface MyOnBlackListChanged {
        void onBlackListChanged(BlackListChangedNotify blackListChangedNotify);
    }

    public interface MyChatRoomConnectionState {
        void onChatRoomStatusChanged(ChatRoomStatusChangeData data);
    }

    public interface MyChatroomBeKicked {
        void onChatRoomKickOutEvent(ChatRoomKickOutEvent event);
    }

    public interface MyOnRecvMessageReceipts {
        void onRecvMessageReceipts(List<MessageReceipt> messageReceipts);
    }

    public interface MyOnRecvRevokeMessageNotification {
        void onRecvRevokeMessageNotification(RevokeMsgNotification revokeMsgNotification);
    }

    /**
     * Receives every online status change, including kick statuses that MyOnKick also receives.
     */
    public interface MyOnLogin {
        void onLogin(StatusCode loginStatus);
    }

    public interface MyOnDownloadMessageStatusChange {
        void onMessageStatusChange(IMMessage message);
    }

    /**
     * Fills the code-to-text table used by findErrorMessage. Codes are grouped by range: small
     * local codes first, then codes from 200 upward, and larger codes after those.
     */
    private void initErrorPublicDic() {
        // The clear makes repeated calls rebuild the table from scratch instead of depending on
        // what was there before.
        errorPublicDic.clear();
        errorPublicDic.put(1, "错误的参数");
        errorPublicDic.put(2, "多媒体文件异常");
        errorPublicDic.put(3, "图片异常");
        errorPublicDic.put(4, "url异常");
        errorPublicDic.put(5, "读取/写入文件异常");
        errorPublicDic.put(6, "无效的token");
        errorPublicDic.put(7, "HTTP请求失败");
        errorPublicDic.put(8, "无录音权限");
        errorPublicDic.put(9, "录音初始化失败");
        errorPublicDic.put(10, "录音失效");
        errorPublicDic.put(11, "播放初始化失败");
        errorPublicDic.put(12, "有正在进行的网络通话");
        errorPublicDic.put(13, "这一通网络通话已经被其他端处理过");
        errorPublicDic.put(14, "SQL语句执行失败");
        errorPublicDic.put(15, "音频设备初始化失败");
        errorPublicDic.put(16, "用户信息缺失 (未登录 或 未提供用户资料)");
        errorPublicDic.put(17, "无法开始录制, 因为文件路径不合法");
        errorPublicDic.put(18, "开始本地录制失败");
        errorPublicDic.put(19, "创建录制文件失败");
        errorPublicDic.put(20, "初始化录制音频失败");
        errorPublicDic.put(21, "初始化录制视频失败");
        errorPublicDic.put(22, "开始写录制文件失败");
        errorPublicDic.put(23, "结束本地录制失败");
        errorPublicDic.put(24, "写录制文件失败");
        errorPublicDic.put(25, "空间不足，录制即将结束");
        errorPublicDic.put(26, "聊天室不存在");

        errorPublicDic.put(200, "操作成功");
        errorPublicDic.put(201, "客户端版本不对,需升级sdk");
        errorPublicDic.put(301, "被封禁");
        errorPublicDic.put(302, "用户名或密码错误");
        errorPublicDic.put(315, "IP限制");
        errorPublicDic.put(403, "非法操作或没有权限");
        errorPublicDic.put(404, "对象不存在");
        errorPublicDic.put(405, "参数长度过长");
        errorPublicDic.put(406, "对象只读");
        errorPublicDic.put(408, "客户端请求超时");
        errorPublicDic.put(413, "验证失败(短信服务)");
        errorPublicDic.put(414, "参数错误");
        errorPublicDic.put(415, "客户端网络问题");
        errorPublicDic.put(416, "频率控制");
        errorPublicDic.put(417, "重复操作");
        errorPublicDic.put(418, "通道不可用(短信服务)");
        errorPublicDic.put(419, "数量超过上限");
        errorPublicDic.put(422, "账号被禁用");
        errorPublicDic.put(431, "HTTP重复请求");
        errorPublicDic.put(500, "服务器内部错误");
        errorPublicDic.put(503, "服务器繁忙");
        errorPublicDic.put(509, "无效协议");
        errorPublicDic.put(514, "服务不可用");

        errorPublicDic.put(801, "群人数达到上限");
        errorPublicDic.put(802, "没有权限");
        errorPublicDic.put(803, "群不存在");
        errorPublicDic.put(804, "用户不在群");
        errorPublicDic.put(805, "群类型不匹配");
        errorPublicDic.put(806, "创建群数量达到限制");
        errorPublicDic.put(807, "群成员状态错误");
        errorPublicDic.put(808, "申请成功");
        errorPublicDic.put(809, "已经在群内");
        errorPublicDic.put(810, "邀请成功");

        errorPublicDic.put(998, "解包错误");
        errorPublicDic.put(999, "打包错误");
        errorPublicDic.put(1000, "本地操作异常");

        errorPublicDic.put(9102, "通道失效");
        errorPublicDic.put(9103, "已经在他端对这个呼叫响应过了");
        errorPublicDic.put(11001, "通话不可达，对方离线状态");

        errorPublicDic.put(13001, "IM主连接状态异常");
        errorPublicDic.put(13002, "聊天室状态异常");
        errorPublicDic.put(13003, "账号在黑名单中,不允许进入聊天室");
        errorPublicDic.put(13004, "在禁言列表中,不允许发言");

        errorPublicDic.put(10431, "输入email不是邮箱");
        errorPublicDic.put(10432, "输入mobile不是手机号码");
        errorPublicDic.put(10433, "注册输入的两次密码不相同");
        errorPublicDic.put(10434, "企业不存在");
        errorPublicDic.put(10435, "登陆密码或账号不对");
        errorPublicDic.put(10436, "app不存在");
        errorPublicDic.put(10437, "email已注册");
        errorPublicDic.put(10438, "手机号已注册");
        errorPublicDic.put(10441, "app名字已经存在");

    }

    /**
     * Looks up a code in the table and returns the fixed fallback string when there is no entry.
     * For example, 302 returns the text stored under 302, while 7000, or any code looked up before
     * registerListeners has run, returns the fallback.
     */
    public String findErrorMessage(int code) {
        return errorPublicDic.get(code) == null ? "未知错误" : errorPublicDic.get(code);
    }

    // **************************************NERtc Listener***************************
    public void registerRTC(Context context, String appKey) {
        // The internal neRtcCallback is handed to the SDK here, not the app's callback, so
        // setNERtcCallback can be called before or after this method. Any exception from init is
        // only printed, so the caller gets no sign that initialisation failed.
        try {
            NERtcEx.getInstance().init(context, appKey, neRtcCallback, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any view already stored for the account, and throws NullPointerException if view is
     * null because the map is a Hashtable.
     */
    public void addRemoteVideoView(long account, NERtcVideoView view) {
        remoteVideoViews.put(account, view);
    }

    /**
     * Removing an account that has no stored view does nothing.
     */
    public void delRemoteVideoView(long account) {
        remoteVideoViews.remove(account);
    }

    /**
     * Returns null when no view has been added for the account, or after it has been deleted.
     */
    public NERtcVideoView getRemoteVideoView(long account) {
        return remoteVideoViews.get(account);
    }

    /**
     * The stored callback is read on each event, so replacing it redirects later events and
     * passing null stops forwarding.
     */
    public void setNERtcCallback(NERtcCallback callback) {
        this.rtcCallback = callback;
    }

    /**
     * Relays each of its event methods to rtcCallback with the same arguments, and drops the event
     * while rtcCallback is null.
     */
    private NERtcCallback neRtcCallback = new NERtcCallback() {


        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
            if (rtcCallback != null) {
                rtcCallback.onJoinChannel(result, channelId, elapsed, uid);
            }
        }

        @Override
        public void onLeaveChannel(int result) {
            if (rtcCallback != null) {
                rtcCallback.onLeaveChannel(result);
            }
        }

        @Override
        public void onUserJoined(long uid) {
            if (rtcCallback != null) {
                rtcCallback.onUserJoined(uid);
            }
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            if (rtcCallback != null) {
                rtcCallback.onUserLeave(uid, reason);
            }
        }

        @Override
        public void onUserAudioStart(long uid) {
            if (rtcCallback != null) {
                rtcCallback.onUserAudioStart(uid);
            }
        }

        @Override
        public void onUserAudioStop(long uid) {
            if (rtcCallback != null) {
                rtcCallback.onUserAudioStop(uid);
            }
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            if (rtcCallback != null) {
                rtcCallback.onUserVideoStart(uid, maxProfile);
            }
        }

        @Override
        public void onUserVideoStop(long uid) {
            if (rtcCallback != null) {
                rtcCallback.onUserVideoStop(uid);
            }
        }

        @Override
        public void onDisconnect(int reason) {
            if (rtcCallback != null) {
                rtcCallback.onDisconnect(reason);
            }
        }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) {
            if (rtcCallback != null) {
                rtcCallback.onClientRoleChange(oldRole, newRole);
            }
        }
    };
}
