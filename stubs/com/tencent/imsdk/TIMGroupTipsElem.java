// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupTipsElem): a group event shown in the group chat.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String opUser;
    private final String groupId;
    private final String groupName;
    final List<String> userList = new ArrayList<>();
    final List<TIMGroupTipsElemGroupInfo> groupInfoList = new ArrayList<>();
    final List<TIMGroupTipsElemMemberInfo> memberInfoList = new ArrayList<>();

    TIMGroupTipsElem(TIMGroupTipsType tipsType, String opUser, String groupId, String groupName) {
        type = TIMElemType.GroupTips;
        this.tipsType = tipsType;
        this.opUser = opUser;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The members the event is about (joined, left, kicked, made admin...). */
    public List<String> getUserList() {
        return userList;
    }

    public List<TIMGroupTipsElemGroupInfo> getGroupInfoList() {
        return groupInfoList;
    }

    public List<TIMGroupTipsElemMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
