/*
 * Fetches two document responses, each an Observable of ProtocolsBean, from UserService through
 * the repository manager. Neither request sends parameters, not even the channel value that other
 * models add.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.PrivacyModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.ProtocolsBean
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import javax.inject.Inject

class WebviewModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PrivacyModel2 {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    /**
     * Each call asks the repository manager for UserService again and returns the Observable
     * without subscribing.
     */
    override fun privacy(): Observable<BaseResponse<ProtocolsBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).privacyApi()
    }

    override fun protocols(): Observable<BaseResponse<ProtocolsBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).reportsApi()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
