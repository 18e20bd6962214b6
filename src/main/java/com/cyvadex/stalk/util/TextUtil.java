package com.cyvadex.stalk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 文本校验与版本名
 */
public class TextUtil {

    /**
     * 6~12 位数字字母（密码规则，与后台一致）
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("[A-Za-z0-9]{6,12}");
    }

    /**
     * The app's versionName from the manifest, "" when it has none.
     */
    public String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
