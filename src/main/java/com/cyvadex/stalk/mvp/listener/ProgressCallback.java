/*
 * Hooks for an operation's start, its progress reported as a size string, success, failure and
 * cancellation.
 */
package com.cyvadex.stalk.mvp.listener;

public interface ProgressCallback {
    void onStart();

    void onProgress(String fileSize);

    void onSuccess();

    void onFailure();

    void cancel();
}
