// Stand-in for XPopup 1.x (com.lxj.xpopup): tells which vendor system the device runs, from the
// build properties those systems set.
package com.lxj.xpopup.util.navbar;

import android.os.SystemProperties;
import android.text.TextUtils;

public class OSUtils {

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name", ""));
    }

    public static boolean isEMUI() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui", ""));
    }

    /**
     * EMUI 3.0 and 3.1, which keep the navigation bar setting in Settings.System.
     */
    public static boolean isEMUI3_x() {
        String version = SystemProperties.get("ro.build.version.emui", "");
        return version.contains("EmotionUI_3.0") || version.contains("EmotionUI 3") || version.contains("EmotionUI_3.1");
    }
}
