/*
 * Carries only the inherited IModel contract; no requests are declared here.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface PlainModel extends IModel {
}
