/*
 * Uploads an image file as a base64 data URI together with the channel value. The map goes to
 * UserService.image_base, and the method returns the Observable of the PicBean response.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.ImageBaseModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.util.FileToBase64

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

class SetRemarkStarActivityModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ImageBaseModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun imagebase(image: File): Observable<BaseResponse<PicBean>> {
        val params = HashMap<String, String>()
        // The file is read and encoded right away on the calling thread, before anything
        // subscribes. The prefix always labels the data as PNG, whatever the file's real format.
        params["image"] = "data:image/png;base64," + FileToBase64.fileToBase64(image)
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).image_base(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
