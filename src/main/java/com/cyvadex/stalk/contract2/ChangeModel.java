/*
 * Sends a mobile, a code and a password together in one change call. The reply carries only an
 * untyped Object payload.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface ChangeModel extends IModel {


    Observable<BaseResponse<Object>> change(
            String mobile,
            String code,
            String password);

}
