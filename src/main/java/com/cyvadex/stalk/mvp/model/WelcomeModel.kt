/*
 * Startup model: init and me go through the repository manager's UserService. Onekeylogin instead
 * uses dailyService from the ApiManager singleton and filters its result through
 * ModelFilteredFactory.compose. DailyService is assigned once in init, so it is set before any
 * method can run.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.InitModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.InitBean
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import javax.inject.Inject

class WelcomeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InitModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Declared as a nullable public var, so the !! in onekeylogin throws NullPointerException if
     * ApiManager returned null or the field was later set to null.
     */
    var dailyService: UserService?

    init {
        val apiManager = ApiManager.getInstence()
        dailyService = apiManager.dailyService
    }


    override fun init(): Observable<BaseResponse<InitBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).initApi()
    }

    fun me(): Observable<BaseResponse<MeBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).me()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 一键登录
     */
    fun onekeylogin(code: String): Observable<BaseResponse<RegisterBean>> {
        // Sends the login code with the fixed values apptype "stalk" and device "android", plus
        // the channel value. After compose, the cast brings back the RegisterBean response type
        // without checking the generic argument.
        val params = HashMap<String, String>()
        params["code"] = code
        params["apptype"] = "stalk"
        params["device"] = "android"
        params["channel"] = GlobalValueHolder.instance.value
        return ModelFilteredFactory.compose(dailyService!!.onekeylogin(params)) as Observable<BaseResponse<RegisterBean>>
    }
}
