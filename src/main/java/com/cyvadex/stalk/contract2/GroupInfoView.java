/*
 * View contract for group details: one callback passes the loaded GroupInfoBean, the other signals
 * there is nothing to show.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean;

public interface GroupInfoView extends IView {

    void showGroupInfo(GroupInfoBean groupInfoBean);

    void showGroupEmpty();
}
