/*
 * Fetches the current user's profile for MeModel. It obtains UserService from the repository
 * manager and returns the me() Observable directly, without ModelFilteredFactory.compose and
 * without subscribing. The injected Gson and Application are not used here.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.MeModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class PersonalModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MeModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun me(): Observable<BaseResponse<MeBean>> {
        // No parameters and no channel are sent. This is the same call PerfectModel and
        // ForgetModel make for me().
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java).me()
        return observable
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
