/*
 * Empty IModel extension, so implementers have no extra methods to provide.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface SpareModel extends IModel {
}
