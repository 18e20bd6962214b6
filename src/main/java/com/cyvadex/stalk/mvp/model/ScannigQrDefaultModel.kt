/*
 * Supplies the SettingsModel contract without making any requests; it only holds Gson and
 * Application fields, which must be assigned before being read.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.SettingsModel

class ScannigQrDefaultModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingsModel {

    lateinit var mGson: Gson
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
