/*
 * Receives a ResultListInfo of strings, the same type getSameGroup returns.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

public interface SameGroupView extends IView {

    void showSameGroup(ResultListInfo<String> data);

}
