/*
 * Parameterless logout request whose reply carries only an untyped Object.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface LogoutModel extends IModel {

    Observable<BaseResponse<Object>> logout();

}
