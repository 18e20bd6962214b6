/*
 * Sends a province, city and area to the server and returns the reply as an RxJava Observable.
 * Count puts the three strings and a channel value into one map and passes it to
 * UserService.areaApi.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.StatisticsModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import java.util.HashMap
import javax.inject.Inject

class CitySonModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    StatisticsModel 
{
    // Both lateinit fields are filled by injection after construction; reading either one before
    // that throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun Count(province:String,city:String,area:String): Observable<BaseResponse<Any?>> {
        val map = HashMap<String,String>()
        map["province"] = province
        map["city"] = city
        map["area"] = area
        // The channel value is read from GlobalValueHolder each time Count is called, not once
        // when the model is built.
        map["channel"]= GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .areaApi(map)

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
