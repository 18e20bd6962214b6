/*
 * Model contract for paged keyword search, which returns a ResultListInfo of SeachBean, and for
 * looking up one user's MeBean by account id.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.SeachBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

import io.reactivex.Observable;

public interface SearchModel extends IModel {

    /**
     * Page index and page size travel as strings, not numbers.
     */
    Observable<BaseResponse<ResultListInfo<SeachBean>>> seach(String key, String pageIndex, String pageSize);

    Observable<BaseResponse<MeBean>> seachUser(String accountid);
}
