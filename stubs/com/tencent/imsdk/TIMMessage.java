// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMMessage). Each user holds an own copy of a message
// in an own conversation; the copies share the elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    long msgId;
    String sender = "";
    String senderNickname = "";
    long time;
    boolean self;
    boolean revoked;
    // transient: Gson logs of messages must not walk into the conversation and back
    transient TIMConversation conversation;

    public TIMMessage() {
    }

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    /** Seconds. */
    public long timestamp() {
        return time;
    }

    public boolean isSelf() {
        return self;
    }

    /** Whether the sender took the message back (it then shows as a notice). */
    public boolean isRevoked() {
        return revoked;
    }

    /** Deletes this message from its owner's conversation only; false when it is not stored there. */
    public boolean remove() {
        synchronized (ImServer.LOCK) {
            return conversation != null && conversation.msgs.remove(this);
        }
    }

    TIMMessage copyFor(TIMConversation conversation, boolean self) {
        TIMMessage copy = new TIMMessage();
        copy.elems.addAll(elems);
        copy.msgId = msgId;
        copy.sender = sender;
        copy.senderNickname = senderNickname;
        copy.time = time;
        copy.self = self;
        copy.conversation = conversation;
        return copy;
    }
}
