/*
 * Holds driving-mode screen state and makes no server requests: a nullable IMEventListener and an
 * isGroup flag, which start as null and false.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.SpareModel
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import javax.inject.Inject

class DrivingModeModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    SpareModel{
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    var imEventListener : IMEventListener?
    var isGroup:Boolean

    /**
     * Both properties are declared without initializers, so Kotlin requires this block to assign
     * them before the object is used.
     */
    init {
        isGroup=false
        imEventListener=null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
