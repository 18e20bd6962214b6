/*
 * Model with no request methods of its own: it only carries injected Gson and Application fields
 * and passes onDestroy straight to BaseModel.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.GenericModel
import javax.inject.Inject

class AddUserOrGoupModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GenericModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }
}
