/*
 * IView subtype with an empty body and no display callbacks.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface MarkerView extends IView {
}
