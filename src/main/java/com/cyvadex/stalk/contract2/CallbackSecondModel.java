/*
 * Declares the same two calls as CallbackModel, callback(code) returning a RegisterBean and me()
 * returning a MeBean, but as a distinct type.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface CallbackSecondModel extends IModel {

    Observable<BaseResponse<RegisterBean>> callback(String code);

    Observable<BaseResponse<MeBean>> me();

}
