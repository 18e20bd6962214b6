/*
 * Task lifecycle hooks: onStart and onFinish surround the work, and cancel aborts it.
 */
package com.cyvadex.stalk.mvp.listener;

public interface CancelableTask {
    void onStart();

    void onFinish();

    void cancel();
}
