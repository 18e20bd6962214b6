/*
 * Backs the final group-creation step with three UserService requests: a list of default avatar
 * strings, a group id for a given type, and an image upload sent as a base64 data URI. Each call
 * builds a fresh map and returns its Observable unsubscribed, so the caller decides the order in
 * which they run.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.GroupDefaultModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.FileToBase64

import io.reactivex.Observable

import java.io.File
import java.util.HashMap
import javax.inject.Inject

class CreateGroupSureModel(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        GroupDefaultModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun groupDefaultAvatars(): Observable<BaseResponse<ResultListInfo<String>>> {
        // Unlike the other two requests here, this map stays empty and sends no channel value.
        val map = HashMap<String,String>()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).defaultAvatarsApi(map)
    }

    override fun groupId(type:String): Observable<BaseResponse<GroupIdBean?>> {
        val map: HashMap<String, String> = HashMap()
        map["type"] = type
        map["channel"] = GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupId(map)
    }

    override fun imagebase(image:File): Observable<BaseResponse<PicBean?>> {
        val map: HashMap<String, String> = HashMap()
        // Encoding runs at once on the calling thread when imagebase is called, not at
        // subscription; the prefix says image/png whatever the file holds, so a file with bytes
        // ABC becomes data:image/png;base64,QUJD.
        map["image"] = "data:image/png;base64,"+ FileToBase64.fileToBase64(image)
        map["channel"] = GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).image_base(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
