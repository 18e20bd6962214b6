/*
 * Declares nothing beyond IView, so it exposes no display callbacks.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
}
