// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMVideoElem): the video is the local file at videoPath.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private String videoPath = "";
    private String snapshotPath = "";
    private TIMVideo videoInfo = new TIMVideo();

    public TIMVideoElem() {
        type = TIMElemType.Video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public TIMVideo getVideoInfo() {
        return videoInfo;
    }

    public void setVideo(TIMVideo video) {
        this.videoInfo = video;
    }
}
