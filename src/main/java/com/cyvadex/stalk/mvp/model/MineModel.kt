/*
 * Implements EmptyCacheModel without adding any request of its own. It only holds the injected
 * Gson and Application and forwards onDestroy to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.EmptyCacheModel
import javax.inject.Inject

class MineModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmptyCacheModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
