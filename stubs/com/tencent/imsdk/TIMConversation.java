// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMConversation): one user's conversation with a peer
// (C2C: the other user, Group: the group id, System: the notices), held by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner;
    private final TIMConversationType type;
    private final String peer;
    final transient List<TIMMessage> msgs = new ArrayList<>();
    long unread;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public TIMMessage getLastMsg() {
        synchronized (ImServer.LOCK) {
            return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        }
    }

    public long getUnreadMessageNum() {
        synchronized (ImServer.LOCK) {
            return unread;
        }
    }

    /** Sends msg as this conversation's owner; on success msg is the stored, stamped copy. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        ImServer.send(this, msg, cb);
    }

    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            unread = 0;
        }
        ImServer.ok(cb);
    }

    /** Up to count messages older than lastMsg (null: the newest ones), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        ArrayList<TIMMessage> result = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            for (int i = msgs.size() - 1; i >= 0 && result.size() < count; i--) {
                TIMMessage m = msgs.get(i);
                if (lastMsg == null || m.msgId < lastMsg.msgId) {
                    result.add(m);
                }
            }
        }
        ImServer.ok(cb, result);
    }

    /** Takes back a message this conversation's owner sent: every copy of it becomes a revoked notice. */
    public void revokeMessage(TIMMessage msg, TIMCallBack cb) {
        ImServer.revoke(this, msg, cb);
    }

    public void deleteLocalMessage(TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            msgs.clear();
            unread = 0;
        }
        ImServer.ok(cb);
    }
}
