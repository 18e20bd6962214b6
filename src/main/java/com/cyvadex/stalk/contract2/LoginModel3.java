/*
 * Model contract for logging in with a phone number and a code, which yields a RegisterBean, and
 * for fetching the current user's MeBean.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface LoginModel3 extends IModel {

    Observable<BaseResponse<RegisterBean>> login(String phone, String code);

    Observable<BaseResponse<MeBean>> me();


}
