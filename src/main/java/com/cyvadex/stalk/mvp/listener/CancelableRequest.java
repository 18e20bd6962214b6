/*
 * Request lifecycle hooks: onStart and onFinish surround the work, and cancel aborts it.
 */
package com.cyvadex.stalk.mvp.listener;

public interface CancelableRequest {
    void onStart();

    void onFinish();

    void cancel();
}
