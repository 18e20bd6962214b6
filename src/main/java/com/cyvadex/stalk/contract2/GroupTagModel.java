/*
 * Declares the same groupLabels call as GroupTagListModel, returning a ResultListInfo of TagBean
 * wrapped in a BaseResponse.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean;

import io.reactivex.Observable;

public interface GroupTagModel extends IModel {


    Observable<BaseResponse<ResultListInfo<TagBean>>> groupLabels();

}
