/*
 * Parameterless init call that returns an InitBean wrapped in a BaseResponse, delivered as an
 * RxJava Observable.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.InitBean;

import io.reactivex.Observable;

public interface InitModel extends IModel {

    Observable<BaseResponse<InitBean>> init();
}
