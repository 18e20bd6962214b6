// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteLayout: picks friends
// who are not yet in the group and invites them through the IM service.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout;
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberInviteLayout extends LinearLayout implements IGroupMemberLayout {
    private final TitleBarLayout mTitleBar;
    private final ContactListView mContactListView;
    private final List<String> mInviteMembers = new ArrayList<>();
    private GroupInfo mGroupInfo;
    private IMLayoutCallBack mCallBack;

    public GroupMemberInviteLayout(Context context) {
        this(context, null);
    }

    public GroupMemberInviteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("添加成员", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        addView(mTitleBar);
        mContactListView = new ContactListView(context);
        addView(mContactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mContactListView.setOnSelectChangeListener((contact, selected) -> {
            if (selected) {
                mInviteMembers.add(contact.getId());
            } else {
                mInviteMembers.remove(contact.getId());
            }
        });
        mTitleBar.setOnRightClickListener(v -> invite());
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    /** Lists the friends that are not members of the group. */
    @Override
    public void setDataSource(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
        mInviteMembers.clear();
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载好友失败:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                List<ContactItemBean> left = new ArrayList<>();
                for (TIMFriend friend : friends) {
                    boolean member = false;
                    for (GroupMemberInfo info : mGroupInfo.getMemberDetails()) {
                        member |= info.getAccount().equals(friend.getIdentifier());
                    }
                    if (!member) {
                        left.add(new ContactItemBean().covertTIMFriend(friend));
                    }
                }
                mContactListView.setDataSource(left);
            }
        });
    }

    @Override
    public void setParentLayout(Object parent) {
    }

    public void setIMLayoutCallBack(IMLayoutCallBack callBack) {
        mCallBack = callBack;
    }

    private void invite() {
        if (mGroupInfo == null || mInviteMembers.isEmpty()) {
            return;
        }
        TIMGroupManager.getInstance().inviteGroupMember(mGroupInfo.getId(), new ArrayList<>(mInviteMembers),
                new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("邀请成员失败:" + code + "=" + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberResult> results) {
                        ToastUtil.toastShortMessage("邀请成功");
                        mInviteMembers.clear();
                        if (mCallBack != null) {
                            mCallBack.finish();
                        }
                    }
                });
    }
}
