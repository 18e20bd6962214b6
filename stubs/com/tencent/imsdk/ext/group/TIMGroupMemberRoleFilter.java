// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter).
package com.tencent.imsdk.ext.group;

public enum TIMGroupMemberRoleFilter {
    All, Owner, Admin, Normal
}
