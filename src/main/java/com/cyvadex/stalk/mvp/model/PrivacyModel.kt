/*
 * Satisfies PlainModel with no requests of its own. Apart from holding the injected Gson and
 * Application, it only passes onDestroy through to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.PlainModel
import javax.inject.Inject

class PrivacyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlainModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
