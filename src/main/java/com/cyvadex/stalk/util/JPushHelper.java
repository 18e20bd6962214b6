/*
 * Registers a JPush alias for this device and retries after a timeout. setAlias resumes push
 * delivery and submits the alias, and the callback logs each result. On code 6002 the callback
 * posts a delayed message whose handler resubmits the same alias with the same callback, so each
 * further timeout repeats the cycle until another code comes back.
 */
package com.cyvadex.stalk.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cyvadex.stalk.application.BaseApplication;

import java.util.Set;

public class JPushHelper {
    private String TAG = "JPushHelper";
    private static final int MSG_SET_ALIAS = 1001;

    public void setAlias(String alias) {
        // A null alias returns without resuming push.
        if (null == alias) {
            return;
        }
        JPushInterface.resumePush(BaseApplication.getContext());
        JPushInterface.setAliasAndTags(BaseApplication.getContext(), alias, null, mAliasCallback);

    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    // 1000 * 6 is 6000 ms, so the retry runs six seconds later and carries the
                    // alias in msg.obj.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 6);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
            }
            Log.e(TAG, logs);

        }
    };
    /**
     * Built with the no-argument constructor, this Handler binds to the looper of the thread that
     * constructs the JPushHelper.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e(TAG, "Set alias in handler." + msg.obj);
                    JPushInterface.setAliasAndTags(BaseApplication.getContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.e(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
}
