/*
 * Model contract that declares no methods beyond those of IModel.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface EmptyCacheModel extends IModel {

}
