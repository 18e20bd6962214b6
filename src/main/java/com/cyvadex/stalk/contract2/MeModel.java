/*
 * Parameterless me call that loads a MeBean inside a BaseResponse envelope as an Observable.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;

import io.reactivex.Observable;

public interface MeModel extends IModel {

    Observable<BaseResponse<MeBean>> me();

}
