/*
 * Sends user feedback text to the server: feedback packs the content, a fixed app type and the
 * channel value into a map, then returns the Observable from UserService.feedbackApi.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.FeedbackModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import java.util.HashMap
import javax.inject.Inject

class FeedbackModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedbackModel2 {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun feedback(content:String): Observable<BaseResponse<Any?>> {
        val map=HashMap<String,String>()
        // Content is passed on as given; empty text is not rejected here.
        map["content"] = content
        // The app type is the literal "stalk" on every call.
        map["apptype"] = "stalk"
        map["channel"] = GlobalValueHolder.getValue()
        return  mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .feedbackApi(map)

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
