/*
 * Two lookups by groupId, qrCode and qrCodePath, both return a GroupInfoBean. QrCodeView has a
 * matching show method for each.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean;

import io.reactivex.Observable;

public interface QrCodeModel extends IModel {

    Observable<BaseResponse<GroupInfoBean>> qrCode(String groupId);

    Observable<BaseResponse<GroupInfoBean>> qrCodePath(String groupId);

}
