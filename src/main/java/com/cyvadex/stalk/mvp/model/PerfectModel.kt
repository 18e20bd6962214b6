/*
 * Serves a profile-completion screen with four requests: fetching the current user's profile,
 * editing avatar, real name and gender, saving a province, city and area, and uploading an image
 * file as a base64 data URI. Only edit() goes through the dailyService from ApiManager and
 * ModelFilteredFactory.compose. The other three obtain UserService from the repository manager and
 * return its Observable unchanged. All three map-building methods add the channel from
 * GlobalValueHolder, and none of the methods subscribe to what they return.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.MeEditModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.util.FileToBase64
import io.reactivex.Observable
import java.io.File
import java.util.HashMap
import javax.inject.Inject

class PerfectModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MeEditModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // Declared without an initializer and assigned in the init block further down. Because
    // construction finishes before any method can run, it is always set by the time edit() uses
    // it.
    private val dailyService: UserService

    override fun me(): Observable<BaseResponse<MeBean>> {
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java).me()
        return observable
    }

    override fun edit(avatar: String, realname: String, gender: String): Observable<BaseResponse<Any>> {
        val options = HashMap<String, String>()
        options["avatar"] = avatar
        options["realname"] = realname
        options["gender"] = gender
        options["channel"] = GlobalValueHolder.instance.value
        // Calls editApi on the service, while ModifyMeModel sends the same map keys through edit.
        val observable = dailyService.editApi(options)
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }

    // Sends province, city and area as three separate string fields plus the channel through
    // areaApi, and returns the service's Observable without composing it.
    override fun Count(province: String, city: String, area: String): Observable<BaseResponse<Any>> {
        val `object` = HashMap<String, String>()
        `object`["province"] = province
        `object`["city"] = city
        `object`["area"] = area
        `object`["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .areaApi(`object`)
    }

    override fun imagebase(image: File): Observable<BaseResponse<PicBean>> {
        val `object` = HashMap<String, String>()
        // The prefix always names image/png, whatever format the file actually has.
        `object`["image"] = "data:image/png;base64," + FileToBase64.fileToBase64(image)
        `object`["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).image_base(`object`)
    }

    init {
        // Kotlin runs property declarations and init blocks in source order, so this runs after
        // mGson and mApplication are declared but before any method can be called.
        dailyService = ApiManager.getInstence().dailyService
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
