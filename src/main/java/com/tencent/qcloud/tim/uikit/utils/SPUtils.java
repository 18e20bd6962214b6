// The TUIKit copy's SPUtils (com.tencent.qcloud.tim.uikit.utils.SPUtils): the same "userInfo"
// preferences as the app's own com.cyvadex.stalk.util.SPUtils (e.g. its cached "tagList"), read through it.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public class SPUtils {
    public static Object get(Context context, String key, Object defaultObject) {
        return com.cyvadex.stalk.util.SPUtils.get(context, key, defaultObject);
    }
}
