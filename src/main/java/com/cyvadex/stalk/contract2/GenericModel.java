/*
 * IModel subtype with an empty body and no request methods.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface GenericModel extends IModel {
}
