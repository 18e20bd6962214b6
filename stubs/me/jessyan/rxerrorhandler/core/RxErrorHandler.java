// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app-wide handler for errors of Rx streams.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        Log.w(TAG, "Rx stream failed", t);
    }
}
