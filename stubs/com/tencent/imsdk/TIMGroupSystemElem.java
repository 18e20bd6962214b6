// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupSystemElem): a group notice in the System
// conversation of the user it concerns.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private final TIMGroupSystemElemType subtype;
    private final String groupId;
    private final String opUser;
    private final String opReason;
    private final TIMUserProfile opUserInfo;

    TIMGroupSystemElem(TIMGroupSystemElemType subtype, String groupId, String opUser, String opReason,
                       TIMUserProfile opUserInfo) {
        type = TIMElemType.GroupSystem;
        this.subtype = subtype;
        this.groupId = groupId;
        this.opUser = opUser;
        this.opReason = opReason;
        this.opUserInfo = opUserInfo;
    }

    public TIMGroupSystemElemType getSubtype() {
        return subtype;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getOpReason() {
        return opReason;
    }

    public TIMUserProfile getOpUserInfo() {
        return opUserInfo;
    }
}
