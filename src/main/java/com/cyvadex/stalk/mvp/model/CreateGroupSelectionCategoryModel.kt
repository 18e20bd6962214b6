/*
 * Loads the list of group labels used to pick a group category. groupLabels sends a small map and
 * returns the Observable of a ResultListInfo of TagBean from UserService.groupLabelApi.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.GroupTagListModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean

import io.reactivex.Observable

import java.util.HashMap
import javax.inject.Inject

class CreateGroupSelectionCategoryModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GroupTagListModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun groupLabels(): Observable<BaseResponse<ResultListInfo<TagBean>>> {
        val map: HashMap<String, String> = HashMap()
        // is_display is always sent as the string "1", so a caller cannot ask for labels with any
        // other display value.
        map["is_display"] = "1"
        // The channel value is read when groupLabels runs, not when the model is built.
        map["channel"] = GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupLabelApi(map)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
