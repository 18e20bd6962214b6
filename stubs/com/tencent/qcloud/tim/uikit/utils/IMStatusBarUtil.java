// Stand-in for the TUIKit copy's IMStatusBarUtil (com.tencent.qcloud.tim.uikit.utils.IMStatusBarUtil).
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class IMStatusBarUtil {

    /** White status bar with dark icons. */
    public static void setWhite(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
