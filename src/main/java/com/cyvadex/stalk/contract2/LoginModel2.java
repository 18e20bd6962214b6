/*
 * login(mobile, password) and forget(mobile, code, password) both return a RegisterBean,
 * send(mobile) returns an untyped Object, and me() loads a MeBean. Any ordering between these
 * calls is left to the caller.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {

    Observable<BaseResponse<RegisterBean>> login(
            String mobile,
            String password);

    Observable<BaseResponse<RegisterBean>> forget(
            String mobile,
            String code,
            String password);

    Observable<BaseResponse<Object>> send(String mobile);

    Observable<BaseResponse<MeBean>> me();

}
