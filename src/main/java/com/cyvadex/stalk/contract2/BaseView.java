/*
 * Empty IView extension that declares no screen callbacks of its own.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface BaseView extends IView {
}
