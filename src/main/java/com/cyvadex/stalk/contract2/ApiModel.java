/*
 * Extends IModel without adding any data call of its own.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;

public interface ApiModel extends IModel {
}
