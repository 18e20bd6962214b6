/*
 * Requests a page of recommended users through UserService.userRecommands. It sends page and
 * page_size as strings, plus the channel read from GlobalValueHolder when the call is made. The
 * Observable comes back unsubscribed, so the caller picks threads and handles errors.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.UserRecommendModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.tencent.qcloud.tim.uikit.modules.bean.UserData
import io.reactivex.Observable
import javax.inject.Inject

class AddUserModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserRecommendModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun userRecommands(page: Int, pageSize: Int): Observable<BaseResponse<ResultListInfo<UserData>>> {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        // Spelled page_size here, while the group request uses pageSize. For example, page 1 with
        // pageSize 10 sends "1" and "10".
        map["page_size"] = pageSize.toString()
        map["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .userRecommands(map)
    }
}
