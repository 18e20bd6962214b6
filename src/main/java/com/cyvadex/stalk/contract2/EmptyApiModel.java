/*
 * Declares nothing beyond IModel, so it exposes no request methods.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface EmptyApiModel extends IModel {
}
