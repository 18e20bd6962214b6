/*
 * Adds no callbacks to IView, so implementers supply only IView's methods.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface BareView extends IView {
}
