// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMSNSSystemElem): a friendship notice in
// the System conversation (here always a friend request that reached me); the message's sender is the user
// it is about.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;

public class TIMSNSSystemElem extends TIMElem {
    public TIMSNSSystemElem() {
        type = TIMElemType.SNSTips;
    }
}
