/*
 * Looks up groups and users by a search term through the repository manager's UserService. Group
 * search shares the groupsApi endpoint used by SeachModel but sends no coordinates or filters and
 * lets the caller choose the page size. User search sends only the term and the channel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.SearchModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import io.reactivex.Observable

class SearchUserGroupModel (repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchModel {
    lateinit var mGson: Gson
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * All values are sent as strings exactly as given; with page "1" and pageSize "10", the map
     * holds search, page=1, page_size=10 and channel.
     */
    override fun seach(search: String, page: String, pageSize: String): Observable<BaseResponse<ResultListInfo<SeachBean>>> {
        val params = HashMap<String, String>()
        params["search"] = search
        params["page"] = page
        params["page_size"] = pageSize
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupsApi(params)
    }

    /**
     * The result is a single MeBean rather than a paged list.
     */
    override fun seachUser(search: String): Observable<BaseResponse<MeBean>> {
        val params = HashMap<String, String>()
        params["search"] = search
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).searchUser(params)
    }
}
