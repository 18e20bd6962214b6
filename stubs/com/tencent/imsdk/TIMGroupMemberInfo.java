// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupMemberInfo): a group member, also the entry of
// TIMGroupManager.CreateGroupParam.setMembers.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private int role = TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_MEMBER;
    String nameCard = "";

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    /** 200 member, 300 admin, 400 owner. */
    public int getRole() {
        return role;
    }

    public void setRoleType(int role) {
        this.role = role;
    }

    public String getNameCard() {
        return nameCard;
    }
}
