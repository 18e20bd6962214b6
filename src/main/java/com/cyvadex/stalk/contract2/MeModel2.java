/*
 * Model contract for one-key login with an access token, which yields a RegisterBean, and for
 * fetching the current user's MeBean, with the same signature as LoginModel3.me.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import io.reactivex.Observable;

public interface MeModel2 extends IModel {

    Observable<BaseResponse<RegisterBean>> onekeylogin(String accesstoken);

    Observable<BaseResponse<MeBean>> me();

}
