// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder: the row
// of a C2C or group conversation (icon, title, last message, time, unread count).
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public class ConversationCommonHolder extends ConversationBaseHolder {
    private final ImageView conversationIcon;
    private final TextView titleText;
    private final TextView messageText;
    private final TextView timelineText;
    private final TextView unreadText;

    /** itemView: a horizontal LinearLayout; the holder adds its views to it. */
    public ConversationCommonHolder(View itemView) {
        super(itemView);
        LinearLayout row = (LinearLayout) itemView;
        int size = (int) (row.getResources().getDisplayMetrics().density * 48);
        conversationIcon = new ImageView(row.getContext());
        row.addView(conversationIcon, new LinearLayout.LayoutParams(size, size));
        LinearLayout middle = new LinearLayout(row.getContext());
        middle.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(row.getContext());
        middle.addView(titleText);
        messageText = new TextView(row.getContext());
        messageText.setSingleLine(true);
        middle.addView(messageText);
        row.addView(middle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout right = new LinearLayout(row.getContext());
        right.setOrientation(LinearLayout.VERTICAL);
        timelineText = new TextView(row.getContext());
        right.addView(timelineText);
        unreadText = new TextView(row.getContext());
        right.addView(unreadText);
        row.addView(right);
    }

    @Override
    public void layoutViews(MultiItemEntity item, int position) {
        ConversationInfo conversation = (ConversationInfo) item;
        conversationIcon.setImageResource(conversation.isGroup() ? R.mipmap.ic_default_conversation : R.mipmap.default_user_icon);
        titleText.setText(conversation.getTitle());
        MessageInfo lastMsg = conversation.getLastMessage();
        messageText.setText(lastMsg == null || lastMsg.getExtra() == null ? "" : lastMsg.getExtra().toString());
        timelineText.setText(lastMsg == null ? "" : DateTimeUtil.getTimeFormatText(new Date(lastMsg.getMsgTime() * 1000)));
        unreadText.setVisibility(conversation.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        unreadText.setText(conversation.getUnRead() > 99 ? "99+" : String.valueOf(conversation.getUnRead()));
    }
}
