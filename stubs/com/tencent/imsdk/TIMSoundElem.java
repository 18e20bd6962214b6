// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMSoundElem): the recording stays the local file at
// path, which getUrl hands back as its address.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    private String path = "";
    private long duration;

    public TIMSoundElem() {
        type = TIMElemType.Sound;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void getUrl(TIMValueCallBack<String> cb) {
        ImServer.ok(cb, path);
    }
}
