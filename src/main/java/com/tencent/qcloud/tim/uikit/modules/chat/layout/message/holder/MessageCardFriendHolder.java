/*
 * Chat row that shows a contact card carried by a custom message. The element's desc is a user
 * identifier that is looked up asynchronously to fill the name and avatar, while the message's
 * extra fills the remark at once. layoutViews stores the message and position before the base
 * layout runs, so addMessageContentView can redo that layout later. The add methods let a custom
 * view replace either the content or the whole row.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;

public class MessageCardFriendHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    private String TAG = MessageCardFriendHolder.class.getSimpleName();
    private TextView tv_name;
    private TextView tv_remark;
    private ImageView civ_avatar;

    public MessageCardFriendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        tv_name = rootView.findViewById(R.id.tv_name);
        tv_remark = rootView.findViewById(R.id.tv_remark);
        civ_avatar = rootView.findViewById(R.id.civ_avatar);
    }

    /**
     * These are fields so the callback can write them. Each successful lookup clears them first,
     * so a profile without a nickname or face URL does not keep the value an earlier bind set.
     */
    String nickName = "";
    String avatar = "";

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        TIMElem elem = msg.getElement();
        // Any other element type leaves the views as they were.
        if (!(elem instanceof TIMCustomElem)) {
            return;
        }

        TIMCustomElem customElem = (TIMCustomElem) elem;
        final String Identifier = customElem.getDesc();
        // The tag records the identifier this bind waits for. The callback compares it by
        // reference, so a reply meant for an earlier message on this recycled holder is ignored.
        tv_name.setTag(Identifier);
        ImAppUtil.INSTANCE.findUser(Identifier, new TIMValueCallBack<TIMUserProfile>() {
            // Errors are ignored. Name and avatar change only in onSuccess, so they keep what an
            // earlier bind showed.
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                if (tv_name.getTag() != Identifier) {
                    return;
                }
                nickName = "";
                avatar = "";
                if (timUserProfile != null && timUserProfile.getNickName() != null && !timUserProfile.getNickName().isEmpty()) {
                    nickName = timUserProfile.getNickName();
                }
                if (timUserProfile != null && timUserProfile.getFaceUrl() != null && !timUserProfile.getFaceUrl().isEmpty()) {
                    avatar = timUserProfile.getFaceUrl();
                }

                GlideEngine.loadProfileImage(civ_avatar, avatar, null);

                // Falls back to the identifier: a profile with no nickname and identifier "u100"
                // shows "u100".
                if (nickName.isEmpty()) {
                    nickName = timUserProfile.getIdentifier();
                }
                tv_name.setText("" + nickName);
            }
        });

        // The remark comes from the message's extra, not the profile, so it does not wait for the
        // lookup.
        tv_remark.setText(msg.getExtra().toString());

        // A size of 0 leaves the layout's own text sizes in place.
        if (properties.getChatContextFontSize() != 0) {
            tv_name.setTextSize(properties.getChatContextFontSize());
            tv_remark.setTextSize(properties.getChatContextFontSize());
        }

    }


    @Override
    public int getVariableLayout() {
        return R.layout.vh_message_card_friend;
    }

    private MessageInfo mMessageInfo;
    private int mPosition;


    /**
     * Hides every direct child of the root, which must be a RelativeLayout or the cast fails.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View v) {
        // Hides everything, then reruns the base layout with the values stored by layoutViews to
        // rebuild the standard row. Before any layoutViews call those values are null and 0.
        hideAll();
        super.layoutViews(mMessageInfo, mPosition);
        if (v == null) {
            return;
        }

        for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
            msgContentFrame.getChildAt(i).setVisibility(View.GONE);
        }
        // Removing v first keeps it from being added twice when the same view is passed again.
        msgContentFrame.removeView(v);
        msgContentFrame.addView(v);
    }

    @Override
    public void addMessageItemView(View v) {
        hideAll();
        if (v == null) {
            return;
        }
        ((RelativeLayout) rootView).removeView(v);
        ((RelativeLayout) rootView).addView(v);
    }


    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }
}
