/*
 * View contract with no callbacks beyond those inherited from IView.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface BlankView extends IView {
}
