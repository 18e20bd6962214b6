/*
 * Single-callback interface; both observers implement it by disposing their subscription.
 */
package com.cyvadex.stalk.mvp.http.otherhttp;

/**
 * 取消进度时回调，用于取消订阅
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
