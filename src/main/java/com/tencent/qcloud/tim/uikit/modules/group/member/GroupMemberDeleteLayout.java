// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteLayout: picks ordinary
// members of the group and removes them through the IM service.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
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

public class GroupMemberDeleteLayout extends LinearLayout implements IGroupMemberLayout {
    private final TitleBarLayout mTitleBar;
    private final ContactListView mMemberList;
    private final List<String> mDelMembers = new ArrayList<>();
    private GroupInfo mGroupInfo;
    private IMLayoutCallBack mCallBack;

    public GroupMemberDeleteLayout(Context context) {
        this(context, null);
    }

    public GroupMemberDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("删除成员", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setTitle("删除", ITitleBarLayout.POSITION.RIGHT);
        addView(mTitleBar);
        mMemberList = new ContactListView(context);
        addView(mMemberList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mMemberList.setOnSelectChangeListener((contact, selected) -> {
            if (selected) {
                mDelMembers.add(contact.getId());
            } else {
                mDelMembers.remove(contact.getId());
            }
        });
        mTitleBar.setOnRightClickListener(v -> delete());
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    /** Lists the group's ordinary members (role 200). */
    @Override
    public void setDataSource(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
        mDelMembers.clear();
        List<ContactItemBean> rows = new ArrayList<>();
        for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
            if (member.getMemberType() != TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_MEMBER) {
                continue;
            }
            ContactItemBean bean = new ContactItemBean(member.getAccount());
            String name = member.getNameCard();
            if (name == null || name.isEmpty()) {
                name = member.getNickName();
            }
            bean.setNickname(name == null || name.isEmpty() ? member.getAccount() : name);
            bean.setAvatarurl(member.getIconUrl());
            rows.add(bean);
        }
        mMemberList.setDataSource(rows);
    }

    @Override
    public void setParentLayout(Object parent) {
    }

    public void setIMLayoutCallBack(IMLayoutCallBack callBack) {
        mCallBack = callBack;
    }

    private void delete() {
        if (mGroupInfo == null || mDelMembers.isEmpty()) {
            return;
        }
        TIMGroupManager.DeleteMemberParam param = new TIMGroupManager.DeleteMemberParam(mGroupInfo.getId(), new ArrayList<>(mDelMembers));
        TIMGroupManager.getInstance().deleteGroupMember(param, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("删除成员失败:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> results) {
                ToastUtil.toastShortMessage("删除成功");
                mDelMembers.clear();
                if (mCallBack != null) {
                    mCallBack.finish();
                }
            }
        });
    }
}
