/*
 * reports sends type, content, target, related and images each as a single string, so several
 * images would have to be encoded into one string. imagebase uploads a File for a PicBean.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

import io.reactivex.Observable;

import java.io.File;

public interface ReportModel2 extends IModel {


    Observable<BaseResponse<Object>> reports(
            String type,
            String content,
            String target,
            String related,
            String images);

    Observable<BaseResponse<PicBean>> imagebase(File file);

}
