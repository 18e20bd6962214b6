/*
 * Builds a group id request for the given type and returns the Observable from the UserService
 * that the repository manager supplies. Gson and Application are injected after construction, and
 * onDestroy only defers to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.GroupIdModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import javax.inject.Inject

class SelectUserCreateGroupModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GroupIdModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun groupId(type: String): Observable<BaseResponse<GroupIdBean>> {

        // Besides the caller's type, the map carries a "channel" entry read from GlobalValueHolder
        // each time the method runs.
        val params = HashMap<String, String>()
        params["type"] = type
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupId(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
