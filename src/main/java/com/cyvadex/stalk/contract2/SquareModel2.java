/*
 * Model contract for a square screen. isdisplay fetches a SquareBean for a group id, and seach
 * returns a paged SeachBean list.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.SeachBean;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

import io.reactivex.Observable;

public interface SquareModel2 extends IModel {

    Observable<BaseResponse<SquareBean>> isdisplay(String groupid);

    /**
     * Unlike SearchModel.seach, there is no page size argument, only a page index after the
     * filters, all passed as strings.
     */
    Observable<BaseResponse<ResultListInfo<SeachBean>>> seach(String keyword, String groupid, String people, String sex, String orderby, String pageindex);
}
