/*
 * Uploads an image and edits profile fields, and returns each request as an Observable without
 * subscribing. imagebase() encodes the file as a base64 data URI labelled PNG, adds the channel,
 * and sends it through UserService from the repository manager, returning that Observable
 * unchanged. edit() sends avatar, real name, gender and channel through ApiManager's dailyService
 * and ModelFilteredFactory.compose. The two methods share no state, so any link between the
 * uploaded picture and the avatar string passed to edit() is left to the caller.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.ImageEditModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.util.FileToBase64
import io.reactivex.Observable
import java.io.File
import java.util.HashMap
import javax.inject.Inject

class PicModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ImageEditModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // A val with no initializer, so it must be assigned in the init block below before
    // construction ends.
    private val dailyService: UserService

    /**
     * 上传图片：base64码制上传
     */
    override fun imagebase(image: File): Observable<BaseResponse<PicBean>> {
        val `object` = HashMap<String, String>()
        // The header says image/png for every file, so a file in another format is labelled PNG as
        // well.
        `object`["image"] = "data:image/png;base64," + FileToBase64.fileToBase64(image)
        `object`["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).image_base(`object`)
    }

    override fun edit(avatar: String, realname: String, gender: String): Observable<BaseResponse<Any>> {
        val options = HashMap<String, String>()
        options["avatar"] = avatar
        options["realname"] = realname
        options["gender"] = gender
        options["channel"] = GlobalValueHolder.instance.value
        // Uses editApi, the same call PerfectModel makes, not the edit call that ModifyMeModel
        // uses.
        val observable = dailyService.editApi(options)
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }

    init {
        dailyService = ApiManager.getInstence().dailyService
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
