package com.cyvadex.stalk.util;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * 屏幕尺寸换算（同 TUIKit 的 ScreenUtil）
 */
public class ScreenTools {
    private static final ScreenTools mScreenTools = new ScreenTools();

    public static ScreenTools instance(Context context) {
        return mScreenTools;
    }

    public int dip2px(int dip) {
        return ScreenUtil.getPxByDp(dip);
    }
}
