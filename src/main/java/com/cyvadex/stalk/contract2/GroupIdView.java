/*
 * Single callback that receives a GroupIdBean result.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean;

public interface GroupIdView extends IView {

    void showGroupId(GroupIdBean bean);

}
