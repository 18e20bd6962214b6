/*
 * Requests a GroupIdBean for one userId. GroupDefaultModel declares the same call.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean;

import io.reactivex.Observable;

public interface GroupIdModel extends IModel {


    Observable<BaseResponse<GroupIdBean>> groupId(
            String userId);

}
