// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMBackgroundParam).
package com.tencent.imsdk;

public class TIMBackgroundParam {
    private int c2cUnread;

    public void setC2cUnread(int c2cUnread) {
        this.c2cUnread = c2cUnread;
    }
}
