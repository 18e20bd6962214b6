// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMGroupMemberInfo): the role constants the app reads.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
}
