/*
 * Model for the profile and one-tap login requests. me goes through the repository manager's
 * Retrofit UserService. onekeylogin instead uses the dailyService taken from ApiManager when the
 * model is built. It passes the resulting Observable through ModelFilteredFactory.compose and
 * casts it back to the typed response.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.MeModel2
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import javax.inject.Inject

class jverificationModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MeModel2 {
    var dailyService = ApiManager.getInstence().dailyService
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun me(): Observable<BaseResponse<MeBean>> {
       return mRepositoryManager.obtainRetrofitService(UserService::class.java).me()
    }

    /**
     * Builds the request map from the given code, fixed app type and device values, and whatever
     * channel GlobalValueHolder holds at call time.
     */
    override fun onekeylogin(code: String): Observable<BaseResponse<RegisterBean>> {
        val map = HashMap<String, String>()
        map["code"] = code
        map["apptype"] = "stalk"
        map["device"] = "android"
        map["channel"] = GlobalValueHolder.value

        // compose hands back an untyped Observable
        return ModelFilteredFactory.compose(
                dailyService.onekeylogin(map)
        ) as Observable<BaseResponse<RegisterBean>>
    }

}
