/*
 * send(mobile) has an untyped reply, bind takes mobile, code, password and inviteCode and returns
 * a RegisterBean, and me() loads a MeBean. Unlike SmsRegisterModel's register, bind also carries
 * an invite code.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface RegisterModel2 extends IModel {

    Observable<BaseResponse<Object>> send(String mobile);

    Observable<BaseResponse<RegisterBean>> bind(
            String mobile,
            String code,
            String password,
            String inviteCode);

    Observable<BaseResponse<MeBean>> me();
}
