// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupSelfInfo): the current user in a group.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupReceiveMessageOpt;

public class TIMGroupSelfInfo {
    private final int role;
    private final TIMGroupReceiveMessageOpt recvOpt;
    private final long joinTime;
    private final String nameCard;

    public TIMGroupSelfInfo(int role, TIMGroupReceiveMessageOpt recvOpt, long joinTime, String nameCard) {
        this.role = role;
        this.recvOpt = recvOpt;
        this.joinTime = joinTime;
        this.nameCard = nameCard;
    }

    /** 200 member, 300 admin, 400 owner. */
    public int getRole() {
        return role;
    }

    public TIMGroupReceiveMessageOpt getRecvOpt() {
        return recvOpt;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public String getNameCard() {
        return nameCard;
    }
}
