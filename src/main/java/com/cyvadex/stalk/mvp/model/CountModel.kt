/*
 * Reports a province, city and area to the server: Count fills one map with the three strings and
 * the channel value, then returns the Observable from UserService.areaApi, whose body is typed
 * Any?.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.CountModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import java.util.HashMap
import javax.inject.Inject

class CountModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    CountModel2 
{
    // Set by injection; reading it before that throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun Count(province:String,city:String,area:String): Observable<BaseResponse<Any?>> {
        val map = HashMap<String,String>()
        map["province"] = province
        map["city"] = city
        map["area"] = area
        // The request also carries the channel value as it stands when Count is called.
        map["channel"]= GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .areaApi(map)

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
