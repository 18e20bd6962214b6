/*
 * Model contract with a single no-argument logout request returning an untyped response.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface LogoutModel2 extends IModel{

    Observable<BaseResponse<Object>> logout();

}
