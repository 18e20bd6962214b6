/*
 * Model contract with no calls beyond those inherited from IModel.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface BlankModel extends IModel {
}
