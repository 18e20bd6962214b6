package com.cyvadex.stalk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class IntentUtil {

    /**
     * Opens cls with the extras in bundle; finish closes the calling activity afterwards.
     */
    public static void redirect(Context context, Class<?> cls, boolean finish, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * As redirect, but the result comes back to the calling activity under requestCode. A context
     * that is no activity cannot receive it, so it only opens the page.
     */
    public static void redirectForResult(Context context, Class<?> cls, boolean finish, Bundle bundle, int requestCode) {
        if (!(context instanceof Activity)) {
            redirect(context, cls, finish, bundle);
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (finish) {
            ((Activity) context).finish();
        }
    }
}
