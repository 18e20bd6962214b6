// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter: makes the
// message rows (a card, invite or location row for those kinds, a text row for the rest) after a header row.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCardFriendHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCardGroupHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageFooterHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageInviteGroupHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageLocationHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private static final int TYPE_HEADER = -99;
    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageLayout.OnItemClickListener mOnItemClickListener;

    public void setDataSource(List<MessageInfo> messages) {
        mDataSource.clear();
        mDataSource.addAll(messages);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        notifyDataSetChanged();
    }

    /** position 0 is the header. */
    public MessageInfo getItem(int position) {
        return position <= 0 || position > mDataSource.size() ? null : mDataSource.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : mDataSource.get(position - 1).getMsgType();
    }

    @Override
    public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new MessageFooterHolder(new View(parent.getContext()));
        }
        RelativeLayout row = new RelativeLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        switch (viewType) {
            case MessageInfo.MSG_TYPE_CARD_FRIEND:
                return new MessageCardFriendHolder(row);
            case MessageInfo.MSG_TYPE_CARD_GROUP:
                return new MessageCardGroupHolder(row);
            case MessageInfo.MSG_TYPE_INVITE_GROUP:
                return new MessageInviteGroupHolder(row);
            case MessageInfo.MSG_TYPE_LOCATION:
                return new MessageLocationHolder(row);
            default:
                return new MessageTextHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(MessageBaseHolder holder, int position) {
        holder.setOnItemClickListener(mOnItemClickListener);
        holder.layoutViews(getItem(position), position);
    }
}
