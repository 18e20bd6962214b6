/*
 * callback turns a code into a RegisterBean and me() loads a MeBean. Any ordering between the two
 * Observables is left to the caller.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface CallbackModel extends IModel {


    Observable<BaseResponse<RegisterBean>> callback(String code);

    Observable<BaseResponse<MeBean>> me();

}
