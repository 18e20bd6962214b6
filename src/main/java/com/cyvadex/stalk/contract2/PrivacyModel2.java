/*
 * privacy and protocols both take no parameters and share the ProtocolsBean reply type, so one
 * view method can display either result.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.ProtocolsBean;

import io.reactivex.Observable;

public interface PrivacyModel2 extends IModel {

    Observable<BaseResponse<ProtocolsBean>> privacy();

    Observable<BaseResponse<ProtocolsBean>> protocols();

}
