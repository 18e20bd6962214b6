// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam).
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    private long timestamp;
    private long numPerPage;

    public long getTimestamp() {
        return timestamp;
    }

    /** Only requests not newer than this (seconds); 0 for all. */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
    }
}
