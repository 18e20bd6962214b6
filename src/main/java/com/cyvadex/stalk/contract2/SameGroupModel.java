/*
 * getSameGroup returns, for one userId, a ResultListInfo of plain strings rather than typed group
 * objects.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

import io.reactivex.Observable;

public interface SameGroupModel extends IModel {

    Observable<BaseResponse<ResultListInfo<String>>> getSameGroup(String userId);

}
