/*
 * Paged form of AddressGroupModel's groupsRecommends. It adds int page and size to userId and
 * tagType, and each call returns one ResultListInfo page of GroupData.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;

import io.reactivex.Observable;

public interface GroupRecommendModel extends IModel {


    Observable<BaseResponse<ResultListInfo<GroupData>>> groupsRecommends(
            String userId,
            String tagType,
            int page,
            int size);

}
