/*
 * Sends SMS verification codes and registers accounts by building a fresh form map per call and
 * handing it to the UserService held by ApiManager, not the repository manager's service. Both
 * requests carry the fixed app type and the current channel value. Their Observables pass through
 * ModelFilteredFactory.compose before being returned.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.SmsRegisterModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable

class RegisterModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SmsRegisterModel {

    lateinit var mGson: Gson
    lateinit var mApplication: Application
    /**
     * Read once when the model is constructed, so this instance keeps using that service for every
     * request even if ApiManager later holds another.
     */
    var dailyService: UserService?= ApiManager.getInstence().dailyService
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun register(mobile: String, password: String, code: String): Observable<BaseResponse<RegisterBean>> {
        val params = HashMap<String, String>()
        params["mobile"] = mobile
        params["password"] = password
        params["code"] = code
        params["apptype"] = "stalk"
        params["deviceid"] = "android"
        // The channel is read from the shared GlobalValueHolder at call time, so a value set after
        // construction is still sent.
        params["channel"] = GlobalValueHolder.instance.value
        // The composed result is cast back to the typed response the interface declares.
        return ModelFilteredFactory.compose(dailyService!!.register(params)) as Observable<BaseResponse<RegisterBean>>
    }

    override fun send(mobile: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, String>()
        // Unlike register, no deviceid or password is sent; only the mobile number, app type and
        // channel.
        params["mobile"] = mobile
        params["apptype"] = "stalk"
        params["channel"] = GlobalValueHolder.instance.value
        return ModelFilteredFactory.compose(dailyService!!.send(params)) as Observable<BaseResponse<Any>>
    }
}
