/*
 * Model contract with one request taking a key, an id and a type, the same method CountModel3
 * declares.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface StatisticsModel extends IModel {

    Observable<BaseResponse<Object>> Count(String key, String id, String type);
}
