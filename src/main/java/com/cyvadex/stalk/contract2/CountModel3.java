/*
 * Model contract for one request taking a key, an id and a type, returning an untyped response.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface CountModel3 extends IModel {

    Observable<BaseResponse<Object>> Count(String key, String id, String type);
}
