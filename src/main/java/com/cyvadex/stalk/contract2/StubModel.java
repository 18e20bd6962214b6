/*
 * IModel extension with an empty body and no request methods declared.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface StubModel extends IModel {
}
