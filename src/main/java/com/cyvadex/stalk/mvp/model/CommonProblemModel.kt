/*
 * Fetches help content from the server: help builds no parameters and returns the Observable from
 * UserService.helpApi, typed as a response wrapping a HelpBean.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.HelpModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.HelpBean
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable
import javax.inject.Inject

class CommonProblemModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    HelpModel{
    /**
     * Injected after construction; touching mGson or mApplication before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun help(): Observable<BaseResponse<HelpBean>> {

        return mRepositoryManager.obtainRetrofitService(UserService::class.java).helpApi()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
