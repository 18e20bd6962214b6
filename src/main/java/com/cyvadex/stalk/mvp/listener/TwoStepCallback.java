/*
 * A callback with two no-argument steps, onFirst and onSecond; the caller decides when each one
 * runs.
 */
package com.cyvadex.stalk.mvp.listener;

public interface TwoStepCallback {
    void onFirst();

    void onSecond();
}
