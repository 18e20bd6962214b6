/*
 * Sends profile edits and a short self-introduction, and returns each request as an Observable
 * without subscribing to it. edit() builds a map of avatar, real name, gender and channel, sends
 * it through ApiManager's dailyService and passes the result through ModelFilteredFactory.compose.
 * intro() builds a map of intro and channel, calls UserService from the repository manager
 * directly and returns its Observable unwrapped.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.IntroModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

class ModifyMeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IntroModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // Captured when the model is constructed. Only edit() uses it; intro() gets its service from
    // mRepositoryManager instead.
    var dailyService = ApiManager.getInstence().dailyService

    override fun edit(avatar: String, realname: String, gender: String): Observable<BaseResponse<Any>> {
        val options = HashMap<String, String>()
        options["avatar"] = avatar
        options["realname"] = realname
        options["gender"] = gender
        // No "apptype" key is added here, so only the three profile fields and the channel are
        // sent.
        options["channel"] = GlobalValueHolder.instance.value
        val observable = dailyService.edit(options)
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }

    override fun intro(intro: String): Observable<BaseResponse<Any>> {
        // Only the intro text and the channel are sent, and an empty intro is put in as given with
        // no check.
        val `object` = HashMap<String, String>()
        `object`["intro"] = intro
        `object`["channel"] = GlobalValueHolder.instance.value
        val observable = mRepositoryManager
                .obtainRetrofitService(UserService::class.java)
                .intro(`object`)
        return observable
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
