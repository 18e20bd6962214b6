/*
 * Serves a screen that needs no server calls: the model adds no requests, keeps only an injected
 * Gson and Application, and leaves teardown to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.BlankModel
import javax.inject.Inject

class DriveInstryctionModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BlankModel{
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
