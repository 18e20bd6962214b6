/*
 * Carries only the inherited IView contract; no callbacks are declared here.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface PlainView extends IView {
}
