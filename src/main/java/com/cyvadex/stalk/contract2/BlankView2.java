/*
 * Marker view contract that adds no methods to IView.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface BlankView2 extends IView {

}
