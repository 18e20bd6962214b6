// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMManager): login and conversations of the current
// user, served by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGOUT = 3;

    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    /** Only the sig the app's server signed for identifier is accepted; a user the server does not know yet is created. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            if (identifier == null || identifier.isEmpty()) {
                ImServer.fail(cb, 6017, "invalid identifier");
                return;
            }
            if (!ImServer.userSig(identifier).equals(userSig)) {
                ImServer.fail(cb, 70003, "userSig is invalid");
                return;
            }
            ImServer.user(identifier);
            ImServer.loginUser = identifier;
            ImServer.loginStatus = TIM_STATUS_LOGINED;
            for (TIMMessageListener l : ImServer.listeners.keySet()) {
                if (ImServer.listeners.get(l) == null) {
                    ImServer.listeners.put(l, identifier);
                }
            }
        }
        ImServer.ok(cb);
    }

    public void logout(TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            ImServer.loginUser = null;
            ImServer.loginStatus = TIM_STATUS_LOGOUT;
        }
        ImServer.ok(cb);
    }

    /** "" when nobody is logged in. */
    public String getLoginUser() {
        synchronized (ImServer.LOCK) {
            return ImServer.loginUser == null ? "" : ImServer.loginUser;
        }
    }

    public int getLoginStatus() {
        synchronized (ImServer.LOCK) {
            return ImServer.loginStatus;
        }
    }

    /**
     * The listener receives the new messages of the user logged in now (or, if nobody is, of the next
     * one to log in), also while another user is logged in on this process.
     */
    public void addMessageListener(TIMMessageListener listener) {
        synchronized (ImServer.LOCK) {
            ImServer.listeners.put(listener, ImServer.loginUser);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        synchronized (ImServer.LOCK) {
            ImServer.listeners.remove(listener);
        }
    }

    /** The current user's conversation with peer, made if new; null when not logged in. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        synchronized (ImServer.LOCK) {
            if (ImServer.loginUser == null || type == null || peer == null) {
                return null;
            }
            return ImServer.conversation(ImServer.loginUser, type, peer);
        }
    }

    /** The current user's conversations that hold messages, latest first. */
    public List<TIMConversation> getConversationList() {
        ArrayList<TIMConversation> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            if (ImServer.loginUser != null && ImServer.conversations.containsKey(ImServer.loginUser)) {
                for (TIMConversation c : ImServer.conversations.get(ImServer.loginUser).values()) {
                    if (!c.msgs.isEmpty()) {
                        list.add(c);
                    }
                }
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getLastMsg().msgId, a.getLastMsg().msgId));
        }
        return list;
    }

    /** Removes the current user's conversation and its messages. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        synchronized (ImServer.LOCK) {
            if (ImServer.loginUser == null || !ImServer.conversations.containsKey(ImServer.loginUser)) {
                return false;
            }
            return ImServer.conversations.get(ImServer.loginUser).remove(type + "/" + peer) != null;
        }
    }

    public void doBackground(TIMBackgroundParam param, TIMCallBack cb) {
        ImServer.ok(cb);
    }

    public void doForeground(TIMCallBack cb) {
        ImServer.ok(cb);
    }
}
