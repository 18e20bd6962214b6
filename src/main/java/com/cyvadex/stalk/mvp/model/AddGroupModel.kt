/*
 * Builds the query for recommended groups near a location and passes it to the groupsRecommends
 * call of the UserService obtained from the repository manager. Every value goes in as a string.
 * The channel is read from GlobalValueHolder each time the method runs. The Observable is returned
 * without subscribing, so the caller chooses threads and handles errors.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.GroupRecommendModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import io.reactivex.Observable
import javax.inject.Inject

class AddGroupModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GroupRecommendModel {
    // Dagger sets this field after construction; reading it before then throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun groupsRecommends(latitude: String, longitude: String, page: Int, pageSize: Int): Observable<BaseResponse<ResultListInfo<GroupData>>> {
        val map = HashMap<String, String>()
        map["latitude"] = latitude
        map["longitude"] = longitude
        // Numbers are sent as text, so page 2 with pageSize 20 gives "2" and "20". This key is
        // spelled pageSize, not page_size.
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .groupsRecommends(map)
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
