/*
 * Loads the group tags offered for selection from the repository manager's UserService, returned
 * as a ResultListInfo of TagBean.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.GroupTagModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import io.reactivex.Observable

//选择标签
class SelectTagModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GroupTagModel {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun groupLabels(): Observable<BaseResponse<ResultListInfo<TagBean>>> {
        val params = HashMap<String, String>()
        // is_display is always "1", and unlike the other models' requests, no channel is added to
        // the map.
        params["is_display"] = "1"
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupLabelApi(params)
    }
}
