// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupMemberResult).
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    private final String user;
    private final long result;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public String getUser() {
        return user;
    }

    /** 0 failed, 1 done, 2 already a member, 3 invited (here the invitee joins at once). */
    public long getResult() {
        return result;
    }
}
