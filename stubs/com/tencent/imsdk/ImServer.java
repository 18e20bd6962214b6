// Stand-in for the Tencent IM server (not a class of the SDK): the in-memory state that the SDK stand-ins
// (TIMManager, TIMFriendshipManager, TIMGroupManager, TIMConversation...) read and change. One process holds
// every user; TIMManager.login switches the current one, so what one user does reaches another user's state
// and listeners. Callbacks and events run on the main looper, as the SDK delivers them.
//
// The app's server: userSig(..) signs a user's login as the server does with the app's secret key (login takes
// no other sig); importAccount(..) creates a user the way the server imports its accounts (a first login
// creates one too); destroyGroup(..) dismisses a group through the server's admin API; callback hears of
// group and friend changes, as the IM service's server callbacks tell the app's server.
// Tests: reset() clears everything but the callback. Everything else goes through the SDK's public API as
// another user's device would: TIMManager.getInstance().login("u2", ImServer.userSig("u2"), cb),
// TIMFriendshipManager.getInstance().addFriend(..), TIMGroupManager.getInstance().createGroup(..),
// conversation.sendMessage(..), then log back in as the app's user.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyOperationType;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ImServer {
    static final Object LOCK = new Object();
    static final String SYSTEM_PEER = "@TIM#SYSTEM";

    static String loginUser;
    static int loginStatus = TIMManager.TIM_STATUS_LOGOUT;
    static final Map<String, TIMUserProfile> users = new LinkedHashMap<>();
    /** owner -> friend id -> link; links are made and removed in pairs. */
    static final Map<String, Map<String, Friend>> friends = new LinkedHashMap<>();
    static final Map<String, Set<String>> blacklists = new LinkedHashMap<>();
    static final List<FriendPendency> friendPendencies = new ArrayList<>();
    static final Map<String, Group> groups = new LinkedHashMap<>();
    static final List<GroupPendency> groupPendencies = new ArrayList<>();
    /** user -> "type/peer" -> conversation */
    static final Map<String, Map<String, TIMConversation>> conversations = new LinkedHashMap<>();
    /** listener -> the user whose messages it receives (null until the next login) */
    static final Map<TIMMessageListener, String> listeners = new LinkedHashMap<>();
    static long lastMsgId;
    static int lastGroupId;
    /** The app's secret key, which the app's server also holds. */
    private static final byte[] SECRET_KEY = "stalk-im-secret-key".getBytes(StandardCharsets.UTF_8);

    /** The IM service's callbacks to the app's server, called on the thread that made the change. */
    public interface Callback {
        /**
         * A group's profile, custom fields (UTF-8 text) and members (id to role 400, 300 or 200) after a change;
         * no members once dismissed.
         */
        void groupChanged(String groupId, String name, String introduction, String faceUrl, Map<String, String> custom,
                          Map<String, Integer> members);

        /** owner has friend as a friend now. */
        void friendAdded(String owner, String friend);
    }

    /** Set by the app's server (the backend stand-in). */
    public static Callback callback;

    static final class Friend {
        String remark = "";
        String addSource = "";
        final Map<String, byte[]> custom = new LinkedHashMap<>();
    }

    static final class FriendPendency {
        String from;
        String to;
        String addWording = "";
        String addSource = "";
        String remark = "";
        long addTime;
    }

    static final class Group {
        String id;
        String name = "";
        String type = "Public";
        String owner = "";
        String faceUrl = "";
        String introduction = "";
        String notification = "";
        TIMGroupAddOpt addOpt = TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;
        long maxMembers = 200;
        long createTime;
        boolean silenceAll;
        boolean dismissed;
        final Map<String, byte[]> custom = new LinkedHashMap<>();
        final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
        final Map<String, TIMGroupReceiveMessageOpt> recvOpts = new LinkedHashMap<>();
    }

    static final class GroupPendency {
        String groupId;
        String fromUser;
        String toUser;
        String reason = "";
        long addTime;
        String handler;
        TIMGroupPendencyOperationType operation = TIMGroupPendencyOperationType.REFUSE;
        String handledMsg = "";
    }

    private ImServer() {
    }

    /** Clears every user, relation, group, conversation, listener and the login. */
    public static void reset() {
        synchronized (LOCK) {
            loginUser = null;
            loginStatus = TIMManager.TIM_STATUS_LOGOUT;
            users.clear();
            friends.clear();
            blacklists.clear();
            friendPendencies.clear();
            groups.clear();
            groupPendencies.clear();
            conversations.clear();
            listeners.clear();
        }
    }

    /** Creates (or updates) a user as the server's account import does; returns its profile. */
    public static TIMUserProfile importAccount(String identifier, String nickName, String faceUrl) {
        synchronized (LOCK) {
            TIMUserProfile p = user(identifier);
            p.nickName = nickName == null ? "" : nickName;
            p.faceUrl = faceUrl == null ? "" : faceUrl;
            return p;
        }
    }

    /** The user sig of identifier, signed with the app's secret key as the app's server signs it. */
    public static String userSig(String identifier) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(identifier.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Dismisses a group as the server's admin API does: members get a DELETE_GROUP notice. */
    public static void destroyGroup(String groupId) {
        synchronized (LOCK) {
            Group g = groups.get(groupId);
            if (g != null && !g.dismissed) {
                dismiss(g, g.owner);
            }
        }
    }

    // ---- internals shared by the SDK stand-ins ----

    static TIMUserProfile user(String id) {
        TIMUserProfile p = users.get(id);
        if (p == null) {
            p = new TIMUserProfile(id);
            users.put(id, p);
        }
        return p;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String nonNull(String s) {
        return s == null ? "" : s;
    }

    static Map<String, Friend> friendsOf(String user) {
        Map<String, Friend> m = friends.get(user);
        if (m == null) {
            m = new LinkedHashMap<>();
            friends.put(user, m);
        }
        return m;
    }

    static Set<String> blacklistOf(String user) {
        Set<String> s = blacklists.get(user);
        if (s == null) {
            s = new LinkedHashSet<>();
            blacklists.put(user, s);
        }
        return s;
    }

    static TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> mine = conversations.get(owner);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(owner, mine);
        }
        String key = type + "/" + peer;
        TIMConversation c = mine.get(key);
        if (c == null) {
            c = new TIMConversation(owner, type, peer);
            mine.put(key, c);
        }
        return c;
    }

    static void stamp(TIMMessage msg, String sender) {
        msg.msgId = ++lastMsgId;
        msg.sender = sender;
        msg.senderNickname = user(sender).nickName;
        msg.time = now();
    }

    /** Stores a copy of msg in receiver's conversation with peer and tells receiver's listeners. */
    static void receive(String receiver, TIMConversationType type, String peer, TIMMessage msg) {
        TIMConversation c = conversation(receiver, type, peer);
        TIMMessage copy = msg.copyFor(c, receiver.equals(msg.sender));
        c.msgs.add(copy);
        if (copy.self) {
            return;
        }
        c.unread++;
        final List<TIMMessage> list = new ArrayList<>(Collections.singletonList(copy));
        for (Map.Entry<TIMMessageListener, String> e : listeners.entrySet()) {
            if (receiver.equals(e.getValue())) {
                final TIMMessageListener l = e.getKey();
                post(() -> l.onNewMessages(list));
            }
        }
    }

    /** A notice from opUser in the System conversation of each receiver. */
    static void system(Collection<String> receivers, String opUser, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        stamp(msg, opUser);
        for (String r : receivers) {
            receive(r, TIMConversationType.System, SYSTEM_PEER, msg);
        }
    }

    static TIMGroupSystemElem groupSystem(TIMGroupSystemElemType subtype, Group g, String opUser, String reason) {
        return new TIMGroupSystemElem(subtype, g.id, opUser, reason, user(opUser));
    }

    /** A tips message from opUser in the group conversation of every member (and of extra receivers). */
    static void tips(Group g, String opUser, TIMGroupTipsElem elem, Collection<String> extra) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        stamp(msg, opUser);
        Set<String> receivers = new LinkedHashSet<>(g.members.keySet());
        receivers.addAll(extra);
        for (String r : receivers) {
            receive(r, TIMConversationType.Group, g.id, msg);
        }
        changed(g);
    }

    /** Tells the app's server of g as it is now. */
    static void changed(Group g) {
        Map<String, Integer> members = new LinkedHashMap<>();
        for (TIMGroupMemberInfo m : g.dismissed ? Collections.<TIMGroupMemberInfo>emptyList() : g.members.values()) {
            members.put(m.getUser(), m.getRole());
        }
        Map<String, String> custom = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> e : g.custom.entrySet()) {
            custom.put(e.getKey(), new String(e.getValue(), StandardCharsets.UTF_8));
        }
        if (callback != null) {
            callback.groupChanged(g.id, g.name, g.introduction, g.faceUrl, custom, members);
        }
    }

    static TIMGroupTipsElem tipsElem(TIMGroupTipsType type, String opUser, Group g, Collection<String> users) {
        TIMGroupTipsElem elem = new TIMGroupTipsElem(type, opUser, g.id, g.name);
        elem.userList.addAll(users);
        return elem;
    }

    static void send(TIMConversation c, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        synchronized (LOCK) {
            String me = c.owner;
            if (!me.equals(loginUser)) {
                fail(cb, 6014, "not logged in as " + me);
                return;
            }
            if (c.getType() == TIMConversationType.C2C) {
                if (!users.containsKey(c.getPeer())) {
                    fail(cb, 20003, "account does not exist");
                    return;
                }
                if (blacklistOf(c.getPeer()).contains(me)) {
                    fail(cb, 20007, "blocked by the peer");
                    return;
                }
            } else if (c.getType() == TIMConversationType.Group) {
                Group g = groups.get(c.getPeer());
                if (g == null || g.dismissed) {
                    fail(cb, 10010, "group does not exist");
                    return;
                }
                TIMGroupMemberInfo m = g.members.get(me);
                if (m == null) {
                    fail(cb, 10007, "not a member");
                    return;
                }
                if (g.silenceAll && m.getRole() == 200) {
                    fail(cb, 10017, "muted");
                    return;
                }
            } else {
                fail(cb, 6017, "cannot send to " + c.getType());
                return;
            }
            stamp(msg, me);
            msg.self = true;
            msg.conversation = c;
            c.msgs.add(msg);
            if (c.getType() == TIMConversationType.C2C) {
                receive(c.getPeer(), TIMConversationType.C2C, me, msg);
            } else {
                for (String member : groups.get(c.getPeer()).members.keySet()) {
                    if (!member.equals(me)) {
                        receive(member, TIMConversationType.Group, c.getPeer(), msg);
                    }
                }
            }
        }
        ok(cb, msg);
    }

    static void revoke(TIMConversation c, TIMMessage msg, TIMCallBack cb) {
        synchronized (LOCK) {
            if (!c.owner.equals(loginUser) || !msg.sender.equals(c.owner) || !c.msgs.contains(msg)) {
                fail(cb, 6223, "only the sender can revoke a message");
                return;
            }
            for (Map<String, TIMConversation> mine : conversations.values()) {
                for (TIMConversation other : mine.values()) {
                    for (TIMMessage m : other.msgs) {
                        if (m.msgId == msg.msgId) {
                            m.revoked = true;
                        }
                    }
                }
            }
        }
        ok(cb);
    }

    static void dismiss(Group g, String opUser) {
        g.dismissed = true;
        List<String> others = new ArrayList<>(g.members.keySet());
        others.remove(opUser);
        system(others, opUser, groupSystem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, g, opUser, ""));
        changed(g);
    }

    static void addMember(Group g, String user, int role) {
        TIMGroupMemberInfo m = new TIMGroupMemberInfo(user);
        m.setRoleType(role);
        g.members.put(user, m);
        g.recvOpts.put(user, TIMGroupReceiveMessageOpt.ReceiveAndNotify);
    }

    static String pendencyKey(String groupId, String fromUser, long addTime) {
        return groupId + "/" + fromUser + "/" + addTime;
    }

    /** Accepts or refuses a group join request (TIMGroupPendencyItem.accept/refuse) as the current user. */
    public static void handleGroupPendency(TIMGroupPendencyItem item, boolean accept, String msg, TIMCallBack cb) {
        synchronized (LOCK) {
            String me = loginUser;
            GroupPendency p = null;
            for (GroupPendency gp : groupPendencies) {
                if (pendencyKey(gp.groupId, gp.fromUser, gp.addTime)
                        .equals(pendencyKey(item.getGroupId(), item.getFromUser(), item.getAddTime()))) {
                    p = gp;
                }
            }
            Group g = p == null ? null : groups.get(p.groupId);
            if (g == null || g.dismissed) {
                fail(cb, 10010, "group does not exist");
                return;
            }
            TIMGroupMemberInfo mine = me == null ? null : g.members.get(me);
            if (mine == null || mine.getRole() < 300) {
                fail(cb, 10007, "no permission");
                return;
            }
            if (p.handler != null) {
                fail(cb, 10024, "already handled");
                return;
            }
            if (accept && g.members.size() >= g.maxMembers) {
                fail(cb, 10014, "group is full");
                return;
            }
            p.handler = me;
            p.handledMsg = msg == null ? "" : msg;
            p.operation = accept ? TIMGroupPendencyOperationType.ACCEPT : TIMGroupPendencyOperationType.REFUSE;
            if (accept) {
                if (!g.members.containsKey(p.fromUser)) {
                    addMember(g, p.fromUser, 200);
                    tips(g, p.fromUser, tipsElem(TIMGroupTipsType.Join, p.fromUser, g,
                            Collections.singletonList(p.fromUser)), Collections.<String>emptyList());
                }
                system(Collections.singletonList(p.fromUser), me,
                        groupSystem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_ACCEPT_TYPE, g, me, p.handledMsg));
            } else {
                system(Collections.singletonList(p.fromUser), me,
                        groupSystem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_REFUSE_TYPE, g, me, p.handledMsg));
            }
        }
        ok(cb);
    }

    // ---- callbacks, always on the main looper ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static <T> void ok(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    public static <T> void fail(final TIMValueCallBack<T> cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    public static void ok(final TIMCallBack cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    public static void fail(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }
}
