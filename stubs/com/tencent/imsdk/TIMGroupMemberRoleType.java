// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupMemberRoleType): member roles as ints.
package com.tencent.imsdk;

public class TIMGroupMemberRoleType {
    public static final int TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int TIM_GROUP_MEMBER_ROLE_OWNER = 400;
}
