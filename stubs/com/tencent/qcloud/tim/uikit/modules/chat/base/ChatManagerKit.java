// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit: the open chat. It loads
// the conversation's messages from the IM service, sends messages through it, and passes the conversation's
// new messages to the chat view while the chat is open.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatManagerKit implements TIMMessageListener {
    private static final int MSG_PAGE_COUNT = 20;

    protected ChatInfo mCurrentChatInfo;
    protected TIMConversation mCurrentConversation;
    protected final List<MessageInfo> mMessages = new ArrayList<>();
    private MessageChangeListener mChangeListener;

    /** The chat view: told when the message list changes. */
    public interface MessageChangeListener {
        void onMessagesChanged(List<MessageInfo> messages);
    }

    protected abstract boolean isGroup();

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public void setCurrentChatInfo(ChatInfo info) {
        destroyChat();
        mCurrentChatInfo = info;
        mCurrentConversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
        TIMManager.getInstance().addMessageListener(this);
    }

    public void setMessageChangeListener(MessageChangeListener listener) {
        mChangeListener = listener;
    }

    /** Loads the newest messages of the conversation (oldest first) and marks them read. */
    public void loadChatMessages() {
        if (mCurrentConversation == null) {
            return;
        }
        final TIMConversation conversation = mCurrentConversation;
        conversation.getMessage(MSG_PAGE_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                if (conversation != mCurrentConversation) {
                    return;
                }
                mMessages.clear();
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    add(msgs.get(i));
                }
                conversation.setReadMessage(null, null);
                notifyChanged();
            }
        });
    }

    public void sendMessage(MessageInfo message, final IUIKitCallBack callBack) {
        if (mCurrentConversation == null || message == null || message.getTIMMessage() == null) {
            if (callBack != null) {
                callBack.onError("ChatManagerKit", -1, "no chat");
            }
            return;
        }
        mCurrentConversation.sendMessage(message.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ChatManagerKit", code, desc);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                add(msg);
                notifyChanged();
                if (callBack != null) {
                    callBack.onSuccess(msg);
                }
            }
        });
    }

    /** Deletes message index of the open chat from this device's conversation. */
    public void deleteMessage(int index, MessageInfo message) {
        if (index < 0 || index >= mMessages.size() || mMessages.get(index) != message) {
            return;
        }
        message.getTIMMessage().remove();
        mMessages.remove(index);
        notifyChanged();
    }

    /** Takes back one of my messages; the chat then shows the notice in its place. */
    public void revokeMessage(int index, MessageInfo message) {
        if (mCurrentConversation == null || index < 0 || index >= mMessages.size() || mMessages.get(index) != message) {
            return;
        }
        mCurrentConversation.revokeMessage(message.getTIMMessage(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("撤回失败:" + code + "=" + desc);
            }

            @Override
            public void onSuccess() {
                loadChatMessages();
            }
        });
    }

    /** The current conversation's new messages join the open chat. */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        boolean changed = false;
        for (TIMMessage msg : msgs) {
            TIMConversation c = msg.getConversation();
            if (mCurrentConversation != null && c != null && c.getType() == mCurrentConversation.getType()
                    && c.getPeer().equals(mCurrentConversation.getPeer())) {
                changed |= add(msg);
            }
        }
        if (changed) {
            mCurrentConversation.setReadMessage(null, null);
            notifyChanged();
        }
        return false;
    }

    private boolean add(TIMMessage msg) {
        List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(msg, isGroup());
        if (infos == null || infos.isEmpty()) {
            return false;
        }
        mMessages.addAll(infos);
        return true;
    }

    protected void notifyChanged() {
        if (mChangeListener != null) {
            mChangeListener.onMessagesChanged(mMessages);
        }
    }

    public void destroyChat() {
        TIMManager.getInstance().removeMessageListener(this);
        mCurrentChatInfo = null;
        mCurrentConversation = null;
        mMessages.clear();
    }
}
