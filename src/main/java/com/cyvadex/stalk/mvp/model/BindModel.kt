/*
 * Handles phone binding. The send and bind methods post form maps through the daily service from
 * ApiManager and run the result through ModelFilteredFactory.compose. The me method fetches a
 * MeBean straight from UserService through the repository manager. Both form calls add a fixed
 * apptype of stalk and the channel from GlobalValueHolder. The me call sends no parameters and
 * skips compose.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.RegisterModel2
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class BindModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RegisterModel2 {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // Taken from the ApiManager singleton once, while this object is being constructed, and then
    // reused by both send and bind.
    var dailyService = ApiManager.getInstence().getDailyService()

    override fun send(mobile: String): Observable<BaseResponse<Any>> {
        val map=HashMap<String,String>()
        map["mobile"]=mobile
        map["apptype"] = "stalk"
        map["channel"] = GlobalValueHolder.instance.value
        val observable = dailyService.send(map)
        // At runtime the cast only checks that compose returned an Observable. The response type
        // argument is erased, so a mismatch would appear only where the items are read.
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }



    override fun onDestroy() {
        super.onDestroy()

    }

    override fun bind(mobile: String, code: String, password: String, is_new: String):Observable<BaseResponse<RegisterBean>> {
        val map=HashMap<String,String>()
        map["mobile"]=mobile
        map["code"]=code
        map["password"]=password
        map["is_new"]=is_new
        map["apptype"] = "stalk"
        map["channel"] = GlobalValueHolder.instance.value
        val bindApi = dailyService.onBindApi(map)
        return ModelFilteredFactory.compose(bindApi) as Observable<BaseResponse<RegisterBean>>
    }

    override fun me(): Observable<BaseResponse<MeBean>> {
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .me()
        return observable
    }

}
