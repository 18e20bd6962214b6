package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;

import java.util.Date;

/**
 * Conversation row for group notices. The text depends on an asynchronous role lookup, so the row
 * first shows placeholders.
 */
public class ConversationGroupNoticeHolder extends ConversationBaseHolder {

    private String TAG = ConversationGroupNoticeHolder.class.getSimpleName();
    protected LinearLayout leftItemLayout;
    public CircleImageView conversationIconView;
    protected TextView titleText;
    protected TextView messageText;
    protected TextView timelineText;
    protected TextView unreadText;

    public ConversationGroupNoticeHolder(View itemView) {
        super(itemView);
        leftItemLayout = rootView.findViewById(R.id.item_left);
        conversationIconView = rootView.findViewById(R.id.conversation_icon);
        titleText = rootView.findViewById(R.id.conversation_title);
        messageText = rootView.findViewById(R.id.conversation_last_msg);
        timelineText = rootView.findViewById(R.id.conversation_time);
        unreadText = rootView.findViewById(R.id.conversation_unread);
    }

    @Override
    public void layoutViews(MultiItemEntity source, final int position) {

        final ConversationInfo conversation = (ConversationInfo) source;
        final MessageInfo lastMsg = conversation.getLastMessage();
        // Returns before any view is set, so a recycled row keeps whatever it showed before.
        if (lastMsg.getElement() == null) {
            Log.e("GroupNoticeHolder", "群通知消息有误");
            return;
        }

        // 只有群主(400)或管理员(300)才显示通知内容
        if (lastMsg.getElement() instanceof TIMGroupSystemElem) {
            final TIMGroupSystemElem tgse = (TIMGroupSystemElem) lastMsg.getElement();
            // On error, or when the role is neither 300 nor 400, the row keeps the placeholder
            // text set below.
            ImAppUtil.INSTANCE.getGroupSelfInfo(tgse.getGroupId(), new TIMValueCallBack<TIMGroupSelfInfo>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                    if (timGroupSelfInfo.getRole() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_ADMIN || timGroupSelfInfo.getRole() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_OWNER) {
                        dealTIMGroupSystemElem(tgse, lastMsg, conversation);
                    }
                }
            });
        } else if (lastMsg.getElement() instanceof TIMGroupTipsElem) {
            final TIMGroupTipsElem tgse = (TIMGroupTipsElem) lastMsg.getElement();
            // Tips elements get the same role check, but their text comes only from the message's
            // existing extra.
            ImAppUtil.INSTANCE.getGroupSelfInfo(tgse.getGroupId(), new TIMValueCallBack<TIMGroupSelfInfo>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                    if (timGroupSelfInfo.getRole() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_ADMIN || timGroupSelfInfo.getRole() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_OWNER) {
                        dealTIMGroupTipsElem(tgse, lastMsg, conversation);
                    }
                }
            });
        }

        // These defaults apply to every row, including elements that are neither system nor tips,
        // and rows whose role check fails.
        messageText.setText("暂无新通知");
        timelineText.setText("");
        //设置未读消息角标

        unreadText.setVisibility(View.GONE);
        //设置最后一条消息时间字体大小
        if (mAdapter.getItemDateTextSize() != 0) {
            timelineText.setTextSize(mAdapter.getItemDateTextSize());
        }
        //设置最后一条消息内容字体大小
        if (mAdapter.getItemBottomTextSize() != 0) {
            messageText.setTextSize(mAdapter.getItemBottomTextSize());
        }
        //设置标题字体大小
        if (mAdapter.getItemTopTextSize() != 0) {
            titleText.setTextSize(mAdapter.getItemTopTextSize());
        }
        //是否显示未读角标
        if (!mAdapter.hasItemUnreadDot()) {
            unreadText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the notice text into lastMsg's extra and then renders it. Every path that reaches
     * setTextStr leaves either a new extra or the previous one.
     */
    private void dealTIMGroupSystemElem(TIMGroupSystemElem msg, MessageInfo lastMsg, ConversationInfo conversationInfo) {

        final TIMGroupSystemElem timGroupSystemElem = (TIMGroupSystemElem) msg;
        TIMUserProfile op = timGroupSystemElem.getOpUserInfo();
        TIMGroupDetailInfo groupDetailInfo = ImAppUtil.INSTANCE.findGroup(msg.getGroupId());

        // Without an operator there is no name to show, so the placeholder text stays.
        if (op == null) {
            return;
        }

        // Concatenating with "" turns a null nickname into the text "null" instead of throwing.
        String extra = "" + op.getNickName();
        if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_REQUEST_TYPE) { //AddGroupRequest
            extra += " 申请加入群聊";
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE) { // InvitedToGroup
            // Invite and kick texts replace the nickname prefix rather than appending to it.
            extra = "被" + op.getNickName() + "邀请入群";
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE) { //KickOff
            extra = "被" + op.getNickName() + "踢出群";
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE) { //QuitGroup
            extra += " 退出群";
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_GRANT_ADMIN_TYPE) { //GrantAdmin
            extra += " 设置管理员";
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CANCEL_ADMIN_TYPE) { //CancelAdmin
            extra += " 取消管理员";
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_ACCEPT_TYPE) { //AddGroupAccept
            // When the group is not cached locally, the sentence ends without a group name.
            if (groupDetailInfo != null) {
                extra = op.getNickName() + " 加入了 " + groupDetailInfo.getGroupName();
                lastMsg.setExtra(extra);
                setTextStr(lastMsg, conversationInfo);
                return;
            }

            extra = op.getNickName() + " 加入了 ";
            lastMsg.setExtra(extra);
            setTextStr(lastMsg, conversationInfo);
            return;

        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE) { //RevokeGroup
            if (groupDetailInfo != null) {
                extra = groupDetailInfo.getGroupName() + " 群被回收了";
                lastMsg.setExtra(extra);
                setTextStr(lastMsg, conversationInfo);
                return;
            }

            // Falls back to the raw group id when no cached group detail exists.
            extra = msg.getGroupId() + " 群被回收了";
            lastMsg.setExtra(extra);
            setTextStr(lastMsg, conversationInfo);
            return;
        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) { //DeleteGroup

            if (groupDetailInfo != null) {
                extra = groupDetailInfo.getGroupName() + " 群被 " + op.getNickName() + " 解散了";
                lastMsg.setExtra(extra);
                setTextStr(lastMsg, conversationInfo);
                return;
            }

            extra = msg.getGroupId() + " 群被 " + op.getNickName() + " 解散了";
            lastMsg.setExtra(extra);
            setTextStr(lastMsg, conversationInfo);
            return;

        } else if (msg.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CREATE_GROUP_TYPE) { //CreateGroup
            extra = op.getNickName() + " 创建了群";
        } else if (lastMsg.getMsgType() == TIMGroupTipsType.Quit.value()) { //Quit
            extra = op.getNickName() + " 退出群";
        } else {
            // For an unmatched subtype, lastMsg keeps its previous extra, which is rendered
            // unchanged.
            setTextStr(lastMsg, conversationInfo);
            return;
        }

        lastMsg.setExtra(extra);
        setTextStr(lastMsg, conversationInfo);
    }

    private void dealTIMGroupTipsElem(TIMGroupTipsElem msg, MessageInfo lastMsg, ConversationInfo conversationInfo) {
        setTextStr(lastMsg, conversationInfo);
    }

    /**
     * Renders extra as HTML and applies the time and unread badge. A null extra leaves the message
     * text as it was.
     */
    private void setTextStr(MessageInfo lastMsg, ConversationInfo conversationInfo) {

        if (lastMsg != null) {
            if (lastMsg.getExtra() != null) {
                messageText.setText(Html.fromHtml(lastMsg.getExtra().toString()));
                messageText.setTextColor(rootView.getResources().getColor(R.color.list_bottom_text_bg));
            }

            // The message time is in seconds. Multiplying by 1000L gives milliseconds in long
            // arithmetic, so 1,700,000,000 s becomes 1,700,000,000,000 ms without overflowing an
            // int.
            String date = DateTimeUtil.getTimeFormatText(new Date(lastMsg.getMsgTime() * 1000L));
            timelineText.setText(date);
        }

        // Zero or negative unread counts hide the badge.
        if (conversationInfo.getUnRead() > 0) {
            unreadText.setVisibility(View.VISIBLE);
            // The badge is capped at two digits: 150 shows "99+", while 42 shows "42".
            if (conversationInfo.getUnRead() > 99) {
                unreadText.setText("99+");
            } else {
                unreadText.setText(conversationInfo.getUnRead() + "");
            }
        } else {
            unreadText.setVisibility(View.GONE);
        }

    }

}
