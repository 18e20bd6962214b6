/*
 * Declares no methods, so only IModel's own contract applies to implementers.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface BareModel extends IModel {
}
