/*
 * A single-method contract for anything cancellable, taking no arguments and returning nothing.
 */
package com.cyvadex.stalk.mvp.listener;

public interface Cancellable {
    void cancel();
}
