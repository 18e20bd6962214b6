// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupPendencyItem): one request to join a
// group, as its owner/admins (and the applicant) see it; accept/refuse act as the current user.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;

public class TIMGroupPendencyItem {
    private final String groupId;
    private final String fromUser;
    private final String toUser;
    private final long addTime;
    private final String requestMsg;
    private final String requestUserData;
    private final String auth;
    private final TIMGroupPendencyGetType pendencyType;
    private final TIMGroupPendencyHandledStatus handledStatus;
    private final TIMGroupPendencyOperationType operationType;

    public TIMGroupPendencyItem(String groupId, String fromUser, String toUser, long addTime, String requestMsg,
                                String requestUserData, String auth, TIMGroupPendencyGetType pendencyType,
                                TIMGroupPendencyHandledStatus handledStatus,
                                TIMGroupPendencyOperationType operationType) {
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.addTime = addTime;
        this.requestMsg = requestMsg;
        this.requestUserData = requestUserData;
        this.auth = auth;
        this.pendencyType = pendencyType;
        this.handledStatus = handledStatus;
        this.operationType = operationType;
    }

    public String getGroupId() {
        return groupId;
    }

    /** The applicant. */
    public String getFromUser() {
        return fromUser;
    }

    /** The group's owner. */
    public String getToUser() {
        return toUser;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public String getRequestUserData() {
        return requestUserData;
    }

    public String getAuth() {
        return auth;
    }

    public TIMGroupPendencyGetType getPendencyType() {
        return pendencyType;
    }

    public TIMGroupPendencyHandledStatus getHandledStatus() {
        return handledStatus;
    }

    public TIMGroupPendencyOperationType getOperationType() {
        return operationType;
    }

    /** Adds the applicant as a member; fails with 10024 when the request was already handled. */
    public void accept(String msg, TIMCallBack cb) {
        ImServer.handleGroupPendency(this, true, msg, cb);
    }

    public void refuse(String msg, TIMCallBack cb) {
        ImServer.handleGroupPendency(this, false, msg, cb);
    }
}
