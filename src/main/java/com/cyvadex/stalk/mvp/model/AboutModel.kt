/*
 * Model for the about screen with no request methods of its own; it only holds injected Gson and
 * Application fields and hands onDestroy straight to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.ApiModel
import javax.inject.Inject

class AboutModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ApiModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }
}
