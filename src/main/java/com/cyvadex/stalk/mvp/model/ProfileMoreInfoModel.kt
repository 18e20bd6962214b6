/*
 * Sends one request, getSameGroup, for a given friend id. It puts the id and the channel into a
 * map, obtains UserService from the repository manager, and returns that Observable without
 * ModelFilteredFactory.compose and without subscribing. The injected Gson and Application are not
 * used by this code.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.SameGroupModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

class ProfileMoreInfoModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SameGroupModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getSameGroup(friendId: String): Observable<BaseResponse<ResultListInfo<String>>> {
        val options = HashMap<String, String>()
        // The friendId parameter is sent under the key "friend_id", and an empty id is sent as it
        // is with no check here.
        options["friend_id"] = friendId
        options["channel"] = GlobalValueHolder.instance.value
        // The response is typed as a ResultListInfo of strings inside BaseResponse, and it is
        // returned without the cast the composed requests need.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).getSameGroup(options)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
