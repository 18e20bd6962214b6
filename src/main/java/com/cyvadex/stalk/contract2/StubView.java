/*
 * IView extension with an empty body and no display callbacks declared.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface StubView extends IView {
}
