// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMSNSSystemElem): a friendship notice in
// the System conversation; the message's sender is the user it is about.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;

public class TIMSNSSystemElem extends TIMElem {
    /** A friend request reached me. */
    public static final int TIM_SNS_SYSTEM_ADD_FRIEND_REQ = 3;

    private final int subType;

    public TIMSNSSystemElem(int subType) {
        type = TIMElemType.SNSTips;
        this.subType = subType;
    }

    public int getSubType() {
        return subType;
    }
}
