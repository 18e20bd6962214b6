/*
 * Parameterless groupLabels call that returns TagBean entries in a ResultListInfo. GroupTagModel
 * declares an identical signature.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean;

import io.reactivex.Observable;

public interface GroupTagListModel extends IModel {


    Observable<BaseResponse<ResultListInfo<TagBean>>> groupLabels();

}
