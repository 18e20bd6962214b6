/*
 * send(mobile) returns an untyped reply and register(mobile, code, password) returns a
 * RegisterBean. Unlike RegisterModel2.bind, it takes no invite code.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface SmsRegisterModel extends IModel {

    Observable<BaseResponse<Object>> send(String mobile);

    Observable<BaseResponse<RegisterBean>> register(
            String mobile,
            String code,
            String password);

}
