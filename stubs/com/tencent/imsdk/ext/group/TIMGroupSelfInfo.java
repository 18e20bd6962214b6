// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupSelfInfo): the current user in a group.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupReceiveMessageOpt;

public class TIMGroupSelfInfo {
    private final int role;
    private final TIMGroupReceiveMessageOpt recvOpt;

    public TIMGroupSelfInfo(int role, TIMGroupReceiveMessageOpt recvOpt) {
        this.role = role;
        this.recvOpt = recvOpt;
    }

    /** 200 member, 300 admin, 400 owner. */
    public int getRole() {
        return role;
    }

    public TIMGroupReceiveMessageOpt getRecvOpt() {
        return recvOpt;
    }
}
