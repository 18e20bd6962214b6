/*
 * Builds requests for logging in, sending a code to a mobile number, resetting a password with
 * that code, and fetching the current user's profile, and returns each as an Observable without
 * subscribing to it. The first three put their arguments into a string map with a fixed "apptype"
 * and the channel from GlobalValueHolder. They send that map through the dailyService taken from
 * ApiManager and pass the result through ModelFilteredFactory.compose. me() instead asks the
 * repository manager for UserService and returns that Observable as it is. The methods share no
 * state apart from the injected fields and dailyService.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.LoginModel2
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

class ForgetModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginModel2 {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // Read once when the model is constructed, so every call on this instance uses the service
    // object ApiManager returned at that moment.
    var dailyService = ApiManager.getInstence().dailyService

    override fun login(mobile: String, password: String): Observable<BaseResponse<RegisterBean>> {
        val options = HashMap<String, String>()
        options["mobile"] = mobile
        options["password"] = password
        options["apptype"] = "stalk"
        // The channel is read each time the method runs, so every request carries whatever value
        // GlobalValueHolder holds at that point.
        options["channel"] = GlobalValueHolder.instance.value
        val observable = dailyService.login(options)
        // The cast gives the value returned by compose the typed response that LoginModel2
        // declares for this method.
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<RegisterBean>>
    }

    override fun send(mobile: String): Observable<BaseResponse<Any>> {
        val options = HashMap<String, String>()
        options["mobile"] = mobile
        options["apptype"] = "stalk"
        options["channel"] = GlobalValueHolder.instance.value
        val observable = dailyService.send(options)
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }

    // The parameters come in the order mobile, code, password, and the map is filled in another
    // order; only the keys identify each field.
    override fun forget(mobile: String, code: String, password: String): Observable<BaseResponse<RegisterBean>> {
        val options = HashMap<String, String>()
        options["mobile"] = mobile
        options["password"] = password
        options["code"] = code
        options["apptype"] = "stalk"
        options["channel"] = GlobalValueHolder.instance.value
        return ModelFilteredFactory.compose(dailyService.forget(options)) as Observable<BaseResponse<RegisterBean>>
    }

    override fun me(): Observable<BaseResponse<MeBean>> {
        // Unlike the other three methods, this call goes through the repository manager and is not
        // passed through ModelFilteredFactory.compose.
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java).me()
        return observable
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
