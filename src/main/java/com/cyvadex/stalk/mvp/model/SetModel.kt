/*
 * Exposes logout as an Observable. The call goes to a UserService taken from the ApiManager
 * singleton rather than from the repository manager, and its result passes through
 * ModelFilteredFactory.compose.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.LogoutModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.service.UserService

import io.reactivex.Observable

import javax.inject.Inject

class SetModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LogoutModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Resolved once in init when the model is built, so every logout call reuses this same
     * service.
     */
    private val dailyService: UserService

    init {
        val apiManager = ApiManager.getInstence()
        dailyService = apiManager.dailyService
    }

    override fun logout(): Observable<BaseResponse<Any>> {
        // The cast brings back the declared response type after compose; its generic argument is
        // unchecked, so it is not verified here.
        return ModelFilteredFactory.compose(dailyService.logout()) as Observable<BaseResponse<Any>>
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
