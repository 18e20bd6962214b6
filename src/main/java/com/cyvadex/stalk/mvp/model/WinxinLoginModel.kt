/*
 * Login model: callback and onekeylogin send a code with fixed app fields to dailyService from the
 * ApiManager singleton and pass the result through ModelFilteredFactory.compose. The me method
 * fetches the profile through the repository manager's UserService instead. DailyService is
 * assigned once in init, so it is set before any method can run.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.CallbackSecondModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import javax.inject.Inject

class WinxinLoginModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CallbackSecondModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    var dailyService: UserService?

    init {
        val apiManager = ApiManager.getInstence()
        dailyService = apiManager.dailyService
    }

    /**
     * Sends the code with apptype "stalk" and the literal string "deviceid" under the deviceid
     * key, where onekeylogin sends device "android" instead; both add the channel value.
     */
    override fun callback(code: String): Observable<BaseResponse<RegisterBean>> {
        val params = HashMap<String, String>()
        params["code"] = code
        params["apptype"] = "stalk"
        params["deviceid"] = "deviceid"
        params["channel"] = GlobalValueHolder.instance.value
        // The !! throws NullPointerException when dailyService is null, and the cast after compose
        // leaves its generic argument unchecked.
        return ModelFilteredFactory.compose(dailyService!!.callback(params)) as Observable<BaseResponse<RegisterBean>>
    }

    /**
     * Returns the MeBean Observable straight from the repository-managed UserService, with no
     * compose step.
     */
    override fun me(): Observable<BaseResponse<MeBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).me()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 一键登录
     */
    fun onekeylogin(code: String): Observable<BaseResponse<RegisterBean>> {
        // Sends the same fields to the same endpoint as onekeylogin in WelcomeModel, through this
        // model's own dailyService.
        val params = HashMap<String, String>()
        params["code"] = code
        params["apptype"] = "stalk"
        params["device"] = "android"
        params["channel"] = GlobalValueHolder.instance.value
        return ModelFilteredFactory.compose(dailyService!!.onekeylogin(params)) as Observable<BaseResponse<RegisterBean>>
    }
}
