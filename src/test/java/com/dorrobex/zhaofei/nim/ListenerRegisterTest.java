/*
 * Checks that ListenerRegister forwards each server event from the SDK observers to its matching
 * listener slot, converting some on the way, and that it stops once unregistered. Events are
 * injected through NIMClient.deliver and recorded into one shared list, got, so each test compares
 * a whole ordered sequence. Every test starts with all slots filled and observers registered and
 * ends unregistered. The hub is a process-wide singleton, so anything one test leaves in it is
 * seen by the next. The RTC callback and the per-uid video views are tested separately.
 */
package com.dorrobex.zhaofei.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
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
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegisterTest {

    private final ListenerRegister hub = ListenerRegister.getInstance();
    /**
     * Every recorder appends here, so one list keeps the order of events across different
     * listeners.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void listenAndRegister() {
        listen(true);
        hub.registerListeners(true);
    }

    @After
    public void unregister() {
        // This leaves the singleton with no observers attached before the next test's @Before
        // registers them again.
        hub.registerListeners(false);
    }

    /** Fills every listener slot with a recorder into got, or empties them all. */
    private void listen(boolean on) {
        // got::add fits every single-argument slot, so each event is stored exactly as the hub
        // passes it on.
        hub.setMyOnKick(on ? got::add : null);
        hub.setMyOnLogin(on ? got::add : null);
        hub.setMyOnMultiLoginClientsChanged(on ? got::add : null);
        hub.setMySendMessageProgress(on ? got::add : null);
        hub.setMyOnRecvMessages(on ? new ListenerRegister.MyOnRecvMessages() {
            @Override
            public void onReceivedMessages(List<IMMessage> messages) {
                got.add(messages);
            }

            @Override
            public void onReceivedChatRoomMessage(List<ChatRoomMessage> messages) {
                // The marker string lets the expected list tell chat-room messages apart from
                // ordinary messages, which arrive as the same kind of list.
                got.add("chat room");
                got.add(messages);
            }
        } : null);
        hub.setMyOnTeamUpdated(on ? got::add : null);
        hub.setMyOnTeamRemoved(on ? got::add : null);
        hub.setMyOnTeamMemberChanged(on ? got::add : null);
        hub.setMyOnReceiveSystemNotification(on ? got::add : null);
        hub.setMyOnReceiveCustomSystemNotification(on ? got::add : null);
        hub.setMyOnUserInfoChanged(on ? got::add : null);
        hub.setMyOnBlackListChanged(on ? got::add : null);
        hub.setMyChatRoomConnectionState(on ? got::add : null);
        hub.setMyChatroomBeKicked(on ? got::add : null);
        hub.setMyOnRecvMessageReceipts(on ? got::add : null);
        hub.setMyOnRecvRevokeMessageNotification(on ? got::add : null);
        hub.setMyOnDownloadMessageStatusChange(on ? got::add : null);
    }

    /**
     * Returning the event itself lets deliverOneOfEach build the expected list out of what it
     * sent.
     */
    private static Object send(Class<?> service, String observeMethod, Object event) {
        NIMClient.deliver(service, observeMethod, event);
        return event;
    }

    /** Plays the server for each forwarded event; returns what the listeners should get, team events first. */
    private static List<Object> deliverOneOfEach() {
        // The order of the sends is the order expected in got, since each delivery has reached its
        // listener before the next send. The three team events come first so that a test can slice
        // them off with subList(3, size). Online status LOGINED goes only to the login slot, and
        // observeMsgStatus feeds the download-status slot.
        return new ArrayList<>(Arrays.asList(
                send(TeamServiceObserver.class, "observeTeamUpdate", Collections.singletonList(new Team())),
                send(TeamServiceObserver.class, "observeTeamRemove", new Team()),
                send(TeamServiceObserver.class, "observeMemberUpdate", Collections.singletonList(new TeamMember())),
                send(AuthServiceObserver.class, "observeOnlineStatus", StatusCode.LOGINED),
                send(AuthServiceObserver.class, "observeOtherClients", Collections.singletonList(new OnlineClient())),
                send(MsgServiceObserve.class, "observeReceiveMessage", Collections.singletonList(new IMMessage())),
                send(MsgServiceObserve.class, "observeMsgStatus", new IMMessage()),
                send(MsgServiceObserve.class, "observeMessageReceipt", Collections.singletonList(new MessageReceipt())),
                send(MsgServiceObserve.class, "observeRevokeMessage", new RevokeMsgNotification()),
                send(MsgServiceObserve.class, "observeCustomNotification", new CustomNotification()),
                send(SystemMessageObserver.class, "observeReceiveSystemMsg", new SystemMessage()),
                send(UserServiceObserve.class, "observeUserInfoUpdate", Collections.singletonList(new NimUserInfo())),
                send(FriendServiceObserve.class, "observeBlackListChangedNotify", new BlackListChangedNotify()),
                "chat room",
                send(ChatRoomServiceObserver.class, "observeReceiveMessage", Collections.singletonList(new ChatRoomMessage())),
                send(ChatRoomServiceObserver.class, "observeOnlineStatus", new ChatRoomStatusChangeData()),
                send(ChatRoomServiceObserver.class, "observeKickOutEvent", new ChatRoomKickOutEvent())));
    }

    @Test
    public void eachEventReachesItsListenerUntilTheListenersAreUnregistered() {
        // The listeners must receive exactly the sent events, in send order and with nothing
        // extra.
        assertEquals(deliverOneOfEach(), got);

        got.clear();
        // After this the slots still hold recorders, so an empty got proves the observers
        // themselves were detached.
        hub.registerListeners(false);
        deliverOneOfEach();
        assertEquals(Collections.emptyList(), got);
    }

    @Test
    public void registerTeamObserversTogglesTheTeamEventsAlone() {
        // Turning off only the team observers should drop the first three events and leave every
        // other event in order.
        hub.registerTeamObservers(false);
        List<Object> sent = deliverOneOfEach();
        assertEquals(sent.subList(3, sent.size()), got);

        got.clear();
        // Re-enabling restores the full sequence, showing the toggle works both ways without
        // touching the other observers.
        hub.registerTeamObservers(true);
        assertEquals(deliverOneOfEach(), got);
    }

    @Test
    public void kicksGiveTheirCodeThenOnLoginAndOtherStatusesOnLoginAlone() {
        // Each kick status yields two entries: first the kick listener gets an int code, 3 for
        // KICK_BY_OTHER_CLIENT and 1 for KICKOUT, then the login listener gets the StatusCode.
        // LOGINED is not a kick, so it reaches the login listener alone. The expected list is
        // therefore [3, KICK_BY_OTHER_CLIENT, 1, KICKOUT, LOGINED].
        send(AuthServiceObserver.class, "observeOnlineStatus", StatusCode.KICK_BY_OTHER_CLIENT);
        send(AuthServiceObserver.class, "observeOnlineStatus", StatusCode.KICKOUT);
        send(AuthServiceObserver.class, "observeOnlineStatus", StatusCode.LOGINED);

        assertEquals(Arrays.asList(3, StatusCode.KICK_BY_OTHER_CLIENT, 1, StatusCode.KICKOUT, StatusCode.LOGINED), got);
    }

    @Test
    public void attachmentProgressOfBothServicesArrivesAsAFractionAndZeroBytesAreSkipped() {
        // With 0 of 2048 bytes transferred nothing is forwarded, so this first event adds nothing
        // to got.
        send(MsgServiceObserve.class, "observeAttachmentProgress", new AttachmentProgress("m1", 0, 2048));
        send(MsgServiceObserve.class, "observeAttachmentProgress", new AttachmentProgress("m1", 512, 2048));
        send(ChatRoomServiceObserver.class, "observeAttachmentProgress", new AttachmentProgress("m2", 2048, 2048));

        // Each forwarded progress is a map of messageId and progress = transferred / total as a
        // float: 512/2048 gives 0.25f and 2048/2048 gives 1f. Chat-room progress lands in the same
        // send-progress slot as message progress.
        Map<String, Object> quarter = new HashMap<>();
        quarter.put("progress", 0.25f);
        quarter.put("messageId", "m1");
        Map<String, Object> whole = new HashMap<>();
        whole.put("progress", 1f);
        whole.put("messageId", "m2");
        assertEquals(Arrays.asList(quarter, whole), got);
    }

    @Test
    public void emptySlotsDropTheirEventsWhileChatRoomMessagesAreStillKept() {
        // Emptying every slot while the observers stay registered checks that a null slot drops
        // its event without throwing.
        listen(false);
        ChatRoomMessage message = new ChatRoomMessage();

        deliverOneOfEach();
        send(ChatRoomServiceObserver.class, "observeReceiveMessage", Collections.singletonList(message));
        send(MsgServiceObserve.class, "observeAttachmentProgress", new AttachmentProgress("m1", 512, 2048));

        assertEquals(Collections.emptyList(), got);
        // The chat-room observer adds incoming messages to the hub's list regardless of the slot,
        // so the message is kept even with no listener.
        assertTrue(hub.getChatRoomMessageAllList().contains(message));
    }

    @Test
    public void findErrorMessageGivesTheTableTextOrTheFallback() {
        // A code in the table gives its text, while an unlisted code such as 4242 gives the
        // fallback text rather than null or an exception.
        assertEquals("用户名或密码错误", hub.findErrorMessage(302));
        assertEquals("账号在黑名单中,不允许进入聊天室", hub.findErrorMessage(13003));
        assertEquals("未知错误", hub.findErrorMessage(4242));
    }

    /** A callback that records each event as its name and arguments. */
    private NERtcCallback recorder(List<String> events) {
        // A dynamic proxy implements every NERtcCallback method at once and logs each call as its
        // name plus Arrays.toString of the arguments, for example onUserJoined[7]. The boolean
        // from add is ignored because every method returns void.
        return (NERtcCallback) Proxy.newProxyInstance(NERtcCallback.class.getClassLoader(),
                new Class<?>[]{NERtcCallback.class}, (proxy, method, args) -> events.add(method.getName() + Arrays.toString(args)));
    }

    @Test
    public void engineEventsReachTheCallbackSetBeforeOrAfterRegisterRTCUntilItIsNull() throws Exception {
        List<String> before = new ArrayList<>();
        List<String> after = new ArrayList<>();
        // The recorder is set before registerRTC, yet later swaps still take effect. This shows
        // the engine is given the hub's own forwarding callback, which looks up the current
        // recorder on each event.
        hub.setNERtcCallback(recorder(before));
        hub.registerRTC(RuntimeEnvironment.getApplication(), "key");
        // The engine keeps the callback it was initialised with, so calling that callback plays
        // the engine raising events.
        NERtcCallback engine = NERtcEx.getInstance().getCallback();

        engine.onUserJoined(7);
        hub.setNERtcCallback(recorder(after));
        List<String> expected = new ArrayList<>();
        // Calls every callback method once with made-up arguments: an int parameter gets its
        // 1-based position and a long gets 100 plus its index. onUserLeave(long, int) is therefore
        // called with (100, 2) and logged as onUserLeave[100, 2].
        for (Method method : NERtcCallback.class.getMethods()) {
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = method.getParameterTypes()[i] == int.class ? (Object) (i + 1) : (Object) (100L + i);
            }
            method.invoke(engine, args);
            // expected is built in the same loop as the calls, so it follows whatever order
            // getMethods returns.
            expected.add(method.getName() + Arrays.toString(args));
        }
        // Once the callback is null, engine events must be dropped without failing, so
        // onUserJoined[8] reaches neither recorder.
        hub.setNERtcCallback(null);
        engine.onUserJoined(8);

        assertEquals(Collections.singletonList("onUserJoined[7]"), before);
        assertEquals(expected, after);
    }

    @Test
    public void aRemoteVideoViewIsKeptPerAccountUntilDeleted() {
        NERtcVideoView view = new NERtcVideoView();
        // Views are keyed by the remote uid: an unknown uid gives null, and deleting removes only
        // that uid's view.
        hub.addRemoteVideoView(5L, view);

        assertSame(view, hub.getRemoteVideoView(5L));
        assertNull(hub.getRemoteVideoView(6L));
        hub.delRemoteVideoView(5L);
        assertNull(hub.getRemoteVideoView(5L));
    }
}
