/*
 * Model without request methods: it holds injected Gson and Application fields and only forwards
 * onDestroy to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.PublicModel
import javax.inject.Inject

class ChatDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PublicModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }
}
