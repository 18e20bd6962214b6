/*
 * Asks the server for the group limit through UserService.groupLimit and returns the Observable
 * unsubscribed.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.GroupLimitModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupLimitBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class CategroyCreateGroupModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GroupLimitModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun groupLimit(): Observable<BaseResponse<GroupLimitBean>>{
        // The map stays empty. Unlike the other requests here, no channel or paging keys are
        // added, so the call carries no form values.
        val map= HashMap<String,String>()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .groupLimit(map)

    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
