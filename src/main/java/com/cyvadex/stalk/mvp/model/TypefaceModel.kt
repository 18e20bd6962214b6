/*
 * A model with no requests of its own. It only satisfies BareModel and receives an injected Gson
 * and Application, and its onDestroy defers to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.BareModel

import javax.inject.Inject

class TypefaceModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BareModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
