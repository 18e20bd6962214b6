/*
 * A callback contract with two no-argument hooks: onAction to act and cancel to abandon.
 */
package com.cyvadex.stalk.mvp.listener;

public interface ActionCallback {
    void onAction();

    void cancel();
}
