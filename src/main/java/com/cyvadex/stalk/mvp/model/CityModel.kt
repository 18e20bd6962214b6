/*
 * Sends the chosen province, city and area, plus the channel from GlobalValueHolder, to
 * UserService.areaApi. It returns the Observable, with its untyped response, unsubscribed.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.CountModel3
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class CityModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CountModel3 {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Each argument is stored as given, empty strings included. Unlike the ApiManager-based
    // models, no ModelFilteredFactory.compose step is applied to the result.
    override fun Count(province:String,city:String,area:String): Observable<BaseResponse<Any>>{
        val map=HashMap<String,String>()
        map["province"]=province
        map["city"]=city
        map["area"]=area
        map["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .areaApi(map)
    }



    override fun onDestroy() {
        super.onDestroy()

    }
}
