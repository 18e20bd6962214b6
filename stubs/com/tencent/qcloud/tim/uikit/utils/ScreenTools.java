// Stand-in for the TUIKit copy's ScreenTools (com.tencent.qcloud.tim.uikit.utils.ScreenTools): dp to px.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public class ScreenTools {
    private static ScreenTools sInstance;

    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenTools(context.getApplicationContext());
        }
        return sInstance;
    }

    public int dip2px(int dip) {
        return (int) (dip * density + 0.5f);
    }
}
