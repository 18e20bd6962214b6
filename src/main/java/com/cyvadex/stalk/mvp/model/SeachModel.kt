/*
 * Searches groups with location, filters, sorting and paging, and fetches display-filtered group
 * labels, both via the repository manager's UserService. Each call builds a new form map. Nothing
 * is shared between requests except the stored coordinates and the global channel value, both read
 * at call time.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.SquareModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.SPULoginUtil
import io.reactivex.Observable

//搜索
class SeachModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SquareModel2 {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun seach(search: String, label: String, area: String, flag: String, sort: String, page: String): Observable<BaseResponse<ResultListInfo<SeachBean>>> {
        val params = HashMap<String, String>()
        // Coordinates come from SPULoginUtil when the search is made, so the request uses whatever
        // location was last stored there.
        params["latitude"] = SPULoginUtil.getLatitude()
        params["longitude"] = SPULoginUtil.getLongitude()
        params["search"] = search
        params["label"] = label
        params["area"] = area
        params["flag"] = flag
        params["sort"] = sort
        params["page"] = page
        // The page size is fixed at 20; if the server counts pages from 1, page "3" asks for
        // results 41 to 60.
        params["page_size"] = "20"
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupsApi(params)
    }

    /**
     * is_display is forwarded as given to grouplabelApi, together with the channel, and the
     * response is a single SquareBean.
     */
    override fun isdisplay(is_display: String): Observable<BaseResponse<SquareBean>> {
        val params = HashMap<String, String>()
        params["is_display"] = is_display
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).grouplabelApi(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
