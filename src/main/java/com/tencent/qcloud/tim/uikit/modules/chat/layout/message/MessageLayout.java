// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout: the chat's
// message list (a RecyclerView); row 0 is the list's header, message i sits at row i + 1.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.PopupList;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatOptListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final MessageListAdapter mAdapter = new MessageListAdapter();
    private ChatOptListener mChatOptListener;
    private OnPopActionClickListener mOnPopActionClickListener;

    /** What the long-press menu's delete and revoke do (the chat view hands them to its chat manager). */
    public interface OnPopActionClickListener {
        void onDeleteMessageClick(int index, MessageInfo messageInfo);

        void onRevokeMessageClick(int index, MessageInfo messageInfo);
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    /** Display settings shared by the message rows. */
    public static class Properties {
        private static final Properties sInstance = new Properties();
        private int chatContextFontSize;

        public static Properties getInstance() {
            return sInstance;
        }

        /** 0: the rows keep their own sizes. */
        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public void setChatContextFontSize(int size) {
            chatContextFontSize = size;
        }
    }

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(mAdapter);
    }

    public void setDataSource(List<MessageInfo> messages) {
        mAdapter.setDataSource(messages);
        scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setChatOptListener(ChatOptListener listener) {
        mChatOptListener = listener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        mOnPopActionClickListener = listener;
    }

    /** The long-press menu of message index: copy (text messages), delete, revoke (my own messages) and share. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        final List<PopMenuAction> actions = new ArrayList<>();
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            PopMenuAction copy = new PopMenuAction();
            copy.setActionName("复制");
            copy.setActionClickListener((position, data) -> {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            });
            actions.add(copy);
        }
        PopMenuAction delete = new PopMenuAction();
        delete.setActionName("删除");
        delete.setActionClickListener((position, data) -> {
            if (mOnPopActionClickListener != null) {
                mOnPopActionClickListener.onDeleteMessageClick(index, messageInfo);
            }
        });
        actions.add(delete);
        if (messageInfo.isSelf() && messageInfo.getMsgType() != MessageInfo.MSG_TYPE_TIPS) {
            PopMenuAction revoke = new PopMenuAction();
            revoke.setActionName("撤回");
            revoke.setActionClickListener((position, data) -> {
                if (mOnPopActionClickListener != null) {
                    mOnPopActionClickListener.onRevokeMessageClick(index, messageInfo);
                }
            });
            actions.add(revoke);
        }
        PopMenuAction share = new PopMenuAction();
        share.setActionName("分享");
        share.setActionClickListener((position, data) -> {
            if (mChatOptListener != null) {
                mChatOptListener.onShareMessageClick(index, messageInfo);
            }
        });
        actions.add(share);
        new PopupList(getContext()).show2(view, actions, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                actions.get(position).getActionClickListener().onActionClick(position, actions.get(position));
            }
        });
    }
}
