/*
 * Provides the logout request for LogoutModel2. It calls logout on the dailyService obtained from
 * ApiManager when the model is built, passes the result through ModelFilteredFactory.compose,
 * casts it to the declared type and returns it without subscribing.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.LogoutModel2
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class MainModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LogoutModel2 {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    private val dailyService: UserService

    init {
        // The assignment has to be here because the property is a non-null val declared without an
        // initializer.
        dailyService = ApiManager.getInstence().dailyService
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun logout(): Observable<BaseResponse<Any>> {
        val observable = dailyService.logout()
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }
}
