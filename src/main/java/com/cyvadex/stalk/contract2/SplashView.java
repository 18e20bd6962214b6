/*
 * View contract that declares no methods beyond those of IView.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface SplashView extends IView {

}
