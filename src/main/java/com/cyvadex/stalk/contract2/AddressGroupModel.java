/*
 * Declares the data side of a screen that shows an address-book page and recommended groups. Both
 * calls return RxJava Observables of BaseResponse envelopes for a presenter to subscribe to.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.AdressBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;

import io.reactivex.Observable;

public interface AddressGroupModel extends IModel {


    Observable<BaseResponse<AdressBean>> addressBook(String pageToken);

    Observable<BaseResponse<ResultListInfo<GroupData>>> groupsRecommends(
            String userId,
            String tagType);

}
