// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout: a group's info page
// (profile, members, the member and management entries, the announcement, quit or dismiss) read through GroupInfoProvider;
// the entries lead to the app's screens through its IGroupMemberRouter.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.EditGroupNoticeActivity;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class GroupInfoLayout extends LinearLayout {
    private static final int MEMBER_PREVIEW = 5;

    private final TitleBarLayout mTitleBar;
    private final ImageView mGroupIcon;
    private final TextView mGroupNameView;
    private final TextView mGroupIdView;
    private final LineControllerView mMemberView;
    private final LinearLayout mMemberPreview;
    private final LineControllerView mAddMemberView;
    private final LineControllerView mDeleteMemberView;
    private final LineControllerView mGroupManageView;
    private final LineControllerView mIntroductionView;
    private final LineControllerView mNoticeView;
    private final LineControllerView mNickView;
    private final LineControllerView mReportView;
    private final ImageView mIvGroupCode;
    private final Button mQuitButton;
    private final GroupInfoProvider mProvider = new GroupInfoProvider();
    private IGroupMemberRouter mRouter;
    private GroupInfo mGroupInfo;
    private boolean mManager;

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("群聊信息", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setRightIcon(R.mipmap.title_bar_more);
        addView(mTitleBar);
        LinearLayout head = new LinearLayout(context);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        mGroupIcon = new CircleImageView(context);
        head.addView(mGroupIcon, new LayoutParams(size, size));
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        mGroupNameView = new TextView(context);
        names.addView(mGroupNameView);
        mGroupIdView = new TextView(context);
        names.addView(mGroupIdView);
        head.addView(names, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mIvGroupCode = new ImageView(context);
        mIvGroupCode.setImageResource(R.drawable.ic_group_code);
        head.addView(mIvGroupCode);
        addView(head);
        mMemberView = line(context, "群成员");
        mMemberPreview = new LinearLayout(context);
        addView(mMemberPreview);
        mAddMemberView = line(context, "添加成员");
        mDeleteMemberView = line(context, "删除成员");
        mGroupManageView = line(context, "群管理");
        mIntroductionView = line(context, "群简介");
        mNoticeView = line(context, "群公告");
        mNickView = line(context, "我在本群的昵称");
        mReportView = line(context, "举报");
        mQuitButton = new Button(context);
        addView(mQuitButton);

        mMemberView.setOnClickListener(v -> route(r -> r.forwardListMember(mGroupInfo)));
        mAddMemberView.setOnClickListener(v -> route(r -> r.forwardAddMember(mGroupInfo)));
        mDeleteMemberView.setOnClickListener(v -> route(r -> r.forwardDeleteMember(mGroupInfo)));
        mGroupManageView.setOnClickListener(v -> route(r -> r.forwardGroupManager(mGroupInfo)));
        mReportView.setOnClickListener(v -> route(r -> r.forwardReport(mGroupInfo)));
        mNoticeView.setOnClickListener(v -> editNotice());
        mQuitButton.setOnClickListener(v -> {
            if (mGroupInfo == null) {
                return;
            }
            if (mGroupInfo.isOwner()) {
                route(r -> r.deleteGroup(mGroupInfo));
            } else {
                quitGroup();
            }
        });
    }

    private interface Route {
        void go(IGroupMemberRouter router);
    }

    private void route(Route route) {
        if (mRouter != null && mGroupInfo != null) {
            route.go(mRouter);
        }
    }

    private LineControllerView line(Context context, String name) {
        LineControllerView line = new LineControllerView(context);
        line.getmNameText().setText(name);
        addView(line);
        return line;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public View getIvGroupCode() {
        return mIvGroupCode;
    }

    public void setRouter(IGroupMemberRouter router) {
        mRouter = router;
    }

    public void setLoginUserNick(String nick) {
        mNickView.setContent(nick);
    }

    /** Loads and shows the group. */
    public void setGroupId(String groupId) {
        mProvider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                setGroupInfo((GroupInfo) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errCode == 10010 ? "群不存在" : "加载群资料失败:" + errCode + "=" + errMsg);
            }
        });
    }

    private void setGroupInfo(final GroupInfo info) {
        mGroupInfo = info;
        mGroupNameView.setText(info.getGroupName());
        mGroupIdView.setText("群ID：" + info.getId());
        if (TextUtils.isEmpty(info.getFaceURL())) {
            mGroupIcon.setImageResource(R.mipmap.ic_default_conversation);
        } else {
            GlideEngine.loadGroupImage(mGroupIcon, info.getFaceURL());
        }
        mMemberView.setContent(info.getMemberCount() + "人");
        mIntroductionView.setContent(info.getIntroduction());
        mNoticeView.setContent(info.getNotice());
        mMemberPreview.removeAllViews();
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < info.getMemberDetails().size() && i < MEMBER_PREVIEW; i++) {
            final GroupMemberInfo member = info.getMemberDetails().get(i);
            CircleImageView icon = new CircleImageView(getContext());
            GlideEngine.loadProfileImage(icon, member.getIconUrl(), null);
            icon.setOnClickListener(v -> route(r -> r.forwardLookGroupMember(info, member)));
            mMemberPreview.addView(icon, new LayoutParams(size, size));
        }
        int role = 200;
        for (GroupMemberInfo member : info.getMemberDetails()) {
            if (member.getAccount().equals(TIMManager.getInstance().getLoginUser())) {
                role = member.getMemberType();
            }
        }
        boolean manager = role >= 300;
        mManager = manager;
        mDeleteMemberView.setVisibility(manager ? VISIBLE : GONE);
        mGroupManageView.setVisibility(manager ? VISIBLE : GONE);
        mQuitButton.setText(info.isOwner() ? "解散群聊" : "退出群聊");
    }

    /** The announcement editor (editable by the owner and admins); a saved text is published with "publisher,time" in NotiUid. */
    private void editNotice() {
        if (mGroupInfo == null) {
            return;
        }
        final String groupId = mGroupInfo.getId();
        Bundle bundle = new Bundle();
        bundle.putString("title", "群公告");
        bundle.putString("group_id", groupId);
        bundle.putString("init_content", mGroupInfo.getNotice());
        bundle.putBoolean("init_content_edit", mManager);
        EditGroupNoticeActivity.Companion.startSelection(getContext(), bundle, result -> {
            TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupId);
            param.setNotification(String.valueOf(result));
            String publisher = TIMManager.getInstance().getLoginUser() + "," + System.currentTimeMillis();
            param.setCustomInfo(Collections.singletonMap("NotiUid", publisher.getBytes(StandardCharsets.UTF_8)));
            TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage("修改群公告失败:" + code + "=" + desc);
                }

                @Override
                public void onSuccess() {
                    mGroupInfo.setNotice(String.valueOf(result));
                    mNoticeView.setContent(String.valueOf(result));
                }
            });
        });
    }

    private void quitGroup() {
        final String groupId = mGroupInfo.getId();
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("退出群聊失败:" + code + "=" + desc);
            }

            @Override
            public void onSuccess() {
                TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
                GroupChatManagerKit.getInstance().onGroupForceExit();
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }
}
