/*
 * Uploads one local File through imagebase and returns a PicBean in a BaseResponse envelope.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

import io.reactivex.Observable;

import java.io.File;

public interface ImageBaseModel extends IModel {

    Observable<BaseResponse<PicBean>> imagebase(File file);

}
