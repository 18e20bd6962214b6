/*
 * Displays the GroupLimitBean that GroupLimitModel's groupLimit call returns.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.GroupLimitBean;

public interface GroupLimitView extends IView {

    void showGroupLimit(GroupLimitBean data);

}
