// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult): one answer of
// TIMGroupManager.getGroupInfo.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    private final int resultCode;
    private final String resultInfo;

    public TIMGroupDetailInfoResult(int resultCode, String resultInfo, TIMGroupDetailInfo info) {
        super(info);
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    /** 0 found; 10010 no such group (or dismissed), with empty fields. */
    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
