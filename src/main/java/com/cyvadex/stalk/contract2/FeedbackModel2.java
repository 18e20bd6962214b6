/*
 * Posts one content string as feedback. The reply body is typed only as Object.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface FeedbackModel2 extends IModel {


    Observable<BaseResponse<Object>> feedback(String content);

}
