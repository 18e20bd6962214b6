// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMVideoElem): what the app reads of a video message,
// its snapshot path and its TIMVideo.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private final String snapshotPath = "";
    private final TIMVideo videoInfo = new TIMVideo();

    public TIMVideoElem() {
        type = TIMElemType.Video;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public TIMVideo getVideoInfo() {
        return videoInfo;
    }
}
