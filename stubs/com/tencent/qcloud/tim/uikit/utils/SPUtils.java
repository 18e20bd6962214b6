// Stand-in for the TUIKit copy's SPUtils (com.tencent.qcloud.tim.uikit.utils.SPUtils): reads the same
// "userInfo" preferences file as the app's own com.cyvadex.stalk.util.SPUtils (e.g. its cached "tagList").
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static final String FILE_NAME = "userInfo";

    /** The stored value of the default's type, or the default. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return defaultObject;
    }
}
