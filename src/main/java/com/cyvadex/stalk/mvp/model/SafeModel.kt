/*
 * Binds an account using an authorization code and loads the current user's profile. The bind
 * request goes through ApiManager's UserService and ModelFilteredFactory.compose. me() instead
 * uses the repository manager's UserService and returns its Observable directly, so the two
 * responses travel different pipelines.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.CallbackModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable

class SafeModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CallbackModel {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    private val dailyService: UserService

    init {
        // Resolved once when the model is created and reused for every bind request.
        dailyService = ApiManager.getInstence().getDailyService()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun callback(code: String): Observable<BaseResponse<RegisterBean>> { //微信绑定
        val params = HashMap<String, String>()
        params["code"] = code
        params["apptype"] = "stalk"
        params["channel"] = GlobalValueHolder.instance.value
        // The code is sent with the fixed app type and the current channel; the composed result is
        // cast back to the typed response the interface declares.
        return ModelFilteredFactory.compose(dailyService.bind_wx(params)) as Observable<BaseResponse<RegisterBean>>
    }

    /**
     * No parameters or channel are sent here, unlike the bind request.
     */
    override fun me(): Observable<BaseResponse<MeBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .me()
    }
}
