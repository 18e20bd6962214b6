/*
 * Declares a single Count call. Its argument order is userId, channel, field, unlike
 * MeEditModel.Count, which takes userId, field, channel.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface CountModel2 extends IModel {


    Observable<BaseResponse<Object>> Count(
            String userId,
            String channel,
            String field);

}
