// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriendResult).
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final int resultCode;
    private final String resultInfo;

    public TIMFriendResult(int resultCode, String resultInfo) {
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    /** 0 done; 30539 waiting for the other side; 30001 already friends; 30525/30515 blacklisted; 30516 refused. */
    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
