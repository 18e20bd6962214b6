/*
 * Fetches one AssmessageBean for a given userId, wrapped in a BaseResponse envelope and delivered
 * as an RxJava Observable.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean;

import io.reactivex.Observable;

public interface AssmessageModel extends IModel {

    Observable<BaseResponse<AssmessageBean>> assmessage(
            String userId);

}
