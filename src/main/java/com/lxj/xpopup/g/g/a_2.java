/*
 * Process-wide singleton ContentObserver that watches one navigation-bar setting and tells c_2
 * listeners whether the bar is shown. a(Context) picks the setting URI from OSUtils checks and
 * registers at most once, guarded by flag c. a(c_2) adds listeners without duplicates, and b(c_2)
 * unregisters the observer and drops the context before removing a listener. onChange reads the
 * same setting and passes status != 1 to each listener.
 */
package com.lxj.xpopup.g.g;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

final public class a_2 extends ContentObserver {

    /**
     * Listener list, created on the first add.
     */
    private ArrayList<c_2> a;
    /**
     * Application context saved at registration; onChange returns early while it is null.
     */
    private Context b;
    /**
     * True while registered with the content resolver, which keeps registration to once.
     */
    private Boolean c = false;

    /**
     * The JVM initialises b_2, and with it the single a_2, lazily and thread-safely on the first
     * call to a().
     */
    private static class b_2 {
        private final static a_2 a = new a_2();
    }

    public static a_2 a(){
        return b_2.a;
    }

    private a_2() {
        // The main-looper Handler makes onChange run on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * 注册监听导航条状态
     */
    public void a(Context context) {
        this.b = context.getApplicationContext();
        // Below API 17 the context is still stored but nothing is registered.
        if (Build.VERSION.SDK_INT < 17) {
            return;
        }
        if (context != null && context.getContentResolver() != null && !c) {
            Uri uri = null;
            // Only these two OSUtils branches set a URI. On any other system uri stays null and no
            // observer is registered.
            if (com.lxj.xpopup.util.navbar.OSUtils.isMIUI()) {
                uri = Settings.Global.getUriFor("force_fsg_nav_bar");
            } else if (com.lxj.xpopup.util.navbar.OSUtils.isEMUI()) {
                if (com.lxj.xpopup.util.navbar.OSUtils.isEMUI3_x() ||
                        Build.VERSION.SDK_INT < 21) {
                    uri = Settings.System.getUriFor("navigationbar_is_min");
                } else {
                    uri = Settings.Global.getUriFor("navigationbar_is_min");
                }
            }
            if (uri == null) {
                return;
            }
            // Passing true also reports changes to URIs below this one.
            context.getContentResolver().registerContentObserver(uri, true, this);
            this.c = true;
        }
    }

    /**
     * 添加监听
     * @param listener 监听回调
     */
    public void a(c_2 listener) {
        if (listener == null) return;
        if (a == null) {
            a = new ArrayList<>();
        }
        // A listener that equals one already added is skipped.
        if (!a.contains(listener)) {
            a.add(listener);
        }
    }

    /**
     * 删除监听
     * @param listener 监听回调
     */
    public void b(c_2 listener) {
        // Removing any listener also unregisters the observer and clears the context, so the
        // remaining listeners get no callbacks until a(Context) runs again.
        if (c) {
            b.getContentResolver().unregisterContentObserver(this);
            c = false;
        }
        b = null;
        if (listener == null || a == null) {
            return;
        }
        a.remove(listener);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT < 17) {
            return;
        }
        if (b == null || b.getContentResolver() == null) {
            return;
        }
        if (a == null || a.isEmpty()) {
            return;
        }
        // The key and the Global-versus-System table match those chosen in a(Context), and a
        // missing setting reads as 0.
        int status = 0;
        if (com.lxj.xpopup.util.navbar.OSUtils.isMIUI()) {
            status = Settings.Global.getInt(b.getContentResolver(), "force_fsg_nav_bar", 0);
        } else if (com.lxj.xpopup.util.navbar.OSUtils.isEMUI()) {
            if (com.lxj.xpopup.util.navbar.OSUtils.isEMUI3_x() ||
                    Build.VERSION.SDK_INT < 21) {
                status = Settings.System.getInt(b.getContentResolver(), "navigationbar_is_min", 0);
            } else {
                status = Settings.Global.getInt(b.getContentResolver(), "navigationbar_is_min", 0);
            }
        }
        for (c_2 listener : a) {
            // Only status 1 passes false; 0, including the default, passes true.
            listener.onNavigationBarChange(status != 1);
        }
    }
}
