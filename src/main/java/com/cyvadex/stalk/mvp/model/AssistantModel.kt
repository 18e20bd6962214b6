/*
 * Fetches one page of assistant messages through UserService.assmessageApi. The page arrives as a
 * string and is passed on unchanged. The page_size is fixed, and the channel comes from
 * GlobalValueHolder when the call runs.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.AssmessageModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class AssistantModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AssmessageModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun assmessage(page:String): Observable<BaseResponse<AssmessageBean>> {
        val map=HashMap<String,String>()
        map["page"]=page
        // The size is fixed at 20 for every request. Unlike the recommendation models, callers
        // cannot pass their own page size here.
        map["page_size"]="20"
        map["channel"] = GlobalValueHolder.instance.value
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .assmessageApi(map)
        return observable
    }



    override fun onDestroy() {
        super.onDestroy()

    }

}
