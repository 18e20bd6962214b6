/*
 * Pages user recommendations: each call passes an int page and size and returns one ResultListInfo
 * of UserData. No userId is sent, unlike the group recommendation calls.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.UserData;

import io.reactivex.Observable;

public interface UserRecommendModel extends IModel {

    Observable<BaseResponse<ResultListInfo<UserData>>> userRecommands(
            int page,
            int size);

}
