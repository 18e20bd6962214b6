/*
 * Chat row that shows a group card carried by a custom message. The element's desc is a group ID
 * that findGroupSync resolves to fill the group name and avatar. The remark is written from the
 * message's extra only when the lookup succeeds. layoutViews saves the message and position so
 * that addMessageContentView can rerun the base layout after hiding the row's children.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

public class MessageCardGroupHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    private String TAG = MessageCardGroupHolder.class.getSimpleName();
    private TextView tv_name;
    private TextView tv_remark;
    private ImageView civ_avatar;


    public MessageCardGroupHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        tv_name = rootView.findViewById(R.id.tv_name);
        tv_remark = rootView.findViewById(R.id.tv_remark);
        civ_avatar = rootView.findViewById(R.id.civ_avatar);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        TIMElem elem = msg.getElement();
        if (!(elem instanceof TIMCustomElem)) {
            return;
        }


        TIMCustomElem customElem = (TIMCustomElem) elem;
        final String Identifier = customElem.getDesc();

        // The views are cleared here and filled only in the callback. On error only a debug log is
        // written, so the views stay cleared.
        tv_name.setTag(Identifier);
        tv_name.setText("");
        tv_remark.setText("");
        // Resetting the avatar keeps a recycled row from showing the previous group's picture
        // while the lookup runs.
        civ_avatar.setImageResource(R.mipmap.ic_default_conversation);
        ImAppUtil.INSTANCE.findGroupSync(Identifier, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIKitLog.d(TAG, "--onError-module=" + module + "-errCode=" + errCode + "-errMsg=" + errMsg);
            }

            @Override
            public void onSuccess(Object data) {

                // The cast expects a TIMGroupDetailInfoResult. A null result, or a tag that no
                // longer matches this bind's identifier by reference, ends the callback without
                // changes.
                TIMGroupDetailInfoResult groupInfo = (TIMGroupDetailInfoResult) data;
                if (groupInfo == null || tv_name.getTag() != Identifier) {
                    return;
                }
                // Result code 10010 takes the fixed-label branch with the default avatar instead
                // of reading the name and face URL.
                if (groupInfo.getResultCode() == 10010) {

                    tv_name.setText("群已解散");

                    civ_avatar.setImageResource(R.mipmap.ic_default_conversation);
                } else {
                    String nickName = groupInfo.getGroupName();
                    String avatar = groupInfo.getFaceUrl();
                    String groupIntroduction = groupInfo.getGroupIntroduction();
                    GlideEngine.loadGroupImage(civ_avatar, avatar);
                    tv_name.setText(nickName);

                }

                // The remark is written only here, so it stays empty if the lookup fails or is
                // superseded.
                tv_remark.setText(msg.getExtra().toString());
            }
        });


        // A font size of 0 keeps the layout's own sizes for both texts.
        if (properties.getChatContextFontSize() != 0) {
            tv_name.setTextSize(properties.getChatContextFontSize());
            tv_remark.setTextSize(properties.getChatContextFontSize());
        }

    }

    @Override
    public int getVariableLayout() {
        return R.layout.vh_message_card_group;
    }

    private MessageInfo mMessageInfo;
    private int mPosition;

    /**
     * The root must be a RelativeLayout for this cast to succeed.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View v) {
        hideAll();
        // Reruns the base layout with the message stored by layoutViews, so layoutViews must have
        // run first.
        super.layoutViews(mMessageInfo, mPosition);
        if (v == null) {
            return;
        }

        for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
            msgContentFrame.getChildAt(i).setVisibility(View.GONE);
        }
        // Removing v first means passing the same view again does not add it twice.
        msgContentFrame.removeView(v);
        msgContentFrame.addView(v);
    }

    @Override
    public void addMessageItemView(View v) {
        // With every root child hidden, v stands in for the whole item. A null v leaves the row
        // blank.
        hideAll();
        if (v == null) {
            return;
        }
        ((RelativeLayout) rootView).removeView(v);
        ((RelativeLayout) rootView).addView(v);
    }

    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        // Stores msg and position for later use by addMessageContentView before the base layout
        // runs.
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }
}
