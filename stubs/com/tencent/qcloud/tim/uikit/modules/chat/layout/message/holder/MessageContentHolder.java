// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder: a
// message row (a RelativeLayout) with the sender's avatar and name and a content frame into which the
// subclass's own layout is inflated.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends MessageBaseHolder {
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        RelativeLayout root = (RelativeLayout) itemView;
        int size = (int) (40 * root.getResources().getDisplayMetrics().density);
        leftUserIcon = new ImageView(root.getContext());
        leftUserIcon.setId(View.generateViewId());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        root.addView(leftUserIcon, lp);
        rightUserIcon = new ImageView(root.getContext());
        rightUserIcon.setId(View.generateViewId());
        lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(rightUserIcon, lp);
        usernameText = new TextView(root.getContext());
        usernameText.setId(View.generateViewId());
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.END_OF, leftUserIcon.getId());
        lp.addRule(RelativeLayout.START_OF, rightUserIcon.getId());
        root.addView(usernameText, lp);
        msgContentFrame = new FrameLayout(root.getContext());
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.BELOW, usernameText.getId());
        lp.addRule(RelativeLayout.END_OF, leftUserIcon.getId());
        lp.addRule(RelativeLayout.START_OF, rightUserIcon.getId());
        root.addView(msgContentFrame, lp);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(root.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /** Avatar on the sender's side, the sender's name (in groups), then the subclass's content. */
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.VISIBLE);
        }
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        leftUserIcon.setImageResource(R.mipmap.default_user_icon);
        rightUserIcon.setImageResource(R.mipmap.default_user_icon);
        usernameText.setText(msg.isGroup() && !self ? msg.getFromUser() : "");
        usernameText.setVisibility(msg.isGroup() && !self ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgContentFrame.getLayoutParams();
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
        if (self) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        View.OnClickListener iconClick = v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
        layoutVariableViews(msg, position);
    }
}
