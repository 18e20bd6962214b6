// Stand-in for the TUIKit copy's ScreenTools (com.tencent.qcloud.tim.uikit.utils.ScreenTools): dp to px, as
// ScreenUtil converts them.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public class ScreenTools {
    private static final ScreenTools sInstance = new ScreenTools();

    public static ScreenTools instance(Context context) {
        return sInstance;
    }

    public int dip2px(int dip) {
        return ScreenUtil.getPxByDp(dip);
    }
}
