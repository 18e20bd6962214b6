// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMVideo): the video of a TIMVideoElem.
package com.tencent.imsdk;

public class TIMVideo {
    private String type = "mp4";
    private long duaration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Seconds (the SDK's own spelling). */
    public long getDuaration() {
        return duaration;
    }

    public void setDuaration(long duaration) {
        this.duaration = duaration;
    }
}
