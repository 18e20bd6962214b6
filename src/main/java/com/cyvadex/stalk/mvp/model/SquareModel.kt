/*
 * Supplies the square screen's network calls: paged lists of recommended and hot groups located by
 * caller-given coordinates, and a label request located by the coordinates stored in SPULoginUtil.
 * Each method builds a string map that includes the channel value from GlobalValueHolder. It then
 * fetches UserService through the repository manager and returns the Observable, so subscribing
 * and threading are left to the caller.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract.SquareService
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupsBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.SPULoginUtil

import io.reactivex.Observable

import javax.inject.Inject

class SquareModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SquareService {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Latitude, longitude and page are sent as the caller's strings with no parsing or range
     * check; for example, page "2" goes out as "2".
     */
    override fun recommends(latitude: String, longitude: String, page: String): Observable<BaseResponse<ResultListInfo<GroupsBean>>> {

        val params = HashMap<String, String>()
        params["latitude"] = latitude
        params["longitude"] = longitude
        params["page"] = page
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).recommendsApi(params)
    }

    /**
     * Takes the same parameter set as recommends; only the endpoint differs, hotsApi instead of
     * recommendsApi.
     */
    override fun hots(latitude: String, longitude: String, page: String): Observable<BaseResponse<ResultListInfo<GroupsBean>>> {

        val params = HashMap<String, String>()
        params["latitude"] = latitude
        params["longitude"] = longitude
        params["page"] = page
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).hotsApi(params)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isdisplay(is_display: String): Observable<BaseResponse<SquareBean>> {

        val params = HashMap<String, String>()
        // Unlike the list calls, these coordinates are read from SPULoginUtil when the method
        // runs, so they reflect whatever was last stored there.
        params["latitude"] = SPULoginUtil.getLatitude()
        params["longitude"] =SPULoginUtil.getLongitude()
        params["is_display"] = is_display
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).grouplabelApi(params)
    }
}
