/*
 * Parameterless call that fetches a GroupLimitBean inside a BaseResponse envelope as an RxJava
 * Observable.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.GroupLimitBean;

import io.reactivex.Observable;

public interface GroupLimitModel extends IModel {

    Observable<BaseResponse<GroupLimitBean>> groupLimit();

}
