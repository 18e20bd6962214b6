/*
 * Model contract that asks by group id for a response carrying a GroupInfoBean, the type
 * GroupInfoView.showGroupInfo takes.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean;

import io.reactivex.Observable;

public interface QrCodeModel2 extends IModel {

    Observable<BaseResponse<GroupInfoBean>> qrCodePath(String groupid);

}
