// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter): the app only asks for All.
package com.tencent.imsdk.ext.group;

public enum TIMGroupMemberRoleFilter {
    All
}
