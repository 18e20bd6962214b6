package com.cyvadex.stalk.contract;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.GroupsBean;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

import io.reactivex.Observable;

public interface SquareService extends IModel {

    Observable<BaseResponse<ResultListInfo<GroupsBean>>> recommends(String latitude, String longitude, String page);

    Observable<BaseResponse<ResultListInfo<GroupsBean>>> hots(String latitude, String longitude, String page);

    /**
     * The square's label list; the coordinates come from the saved location, not from the caller.
     */
    Observable<BaseResponse<SquareBean>> isdisplay(String is_display);

}
