/*
 * Receives one ResultListInfo page of UserData, wrapper included, as returned by userRecommands.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.UserData;

public interface UserRecommendView extends IView {

    void showUsers(ResultListInfo<UserData> data);

}
