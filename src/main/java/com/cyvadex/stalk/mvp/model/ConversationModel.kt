/*
 * Issues two server requests for the conversation screens: addressBook sends a mobiles string, and
 * groupsRecommends sends a latitude and longitude to get a ResultListInfo of GroupData. Each
 * method fills a fresh map with its arguments plus the channel value from GlobalValueHolder, then
 * returns the UserService Observable for the caller to subscribe to.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.AddressGroupModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.AdressBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData

import io.reactivex.Observable

import java.util.HashMap
import javax.inject.Inject

class ConversationModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    AddressGroupModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun addressBook(mobiles: String): Observable<BaseResponse<AdressBean>> {
        val map: HashMap<String, String> = HashMap()
        // The mobiles argument is sent as one string value; this method neither splits nor checks
        // it.
        map["mobiles"] = mobiles
        map["channel"] = GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).addressbookApi(map)
    }

    override fun groupsRecommends(latitude: String, longitude: String): Observable<BaseResponse<ResultListInfo<GroupData>>> {
        val map: HashMap<String, String> = HashMap()
        // Coordinates travel as strings, so the caller must format them before calling.
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["channel"] = GlobalValueHolder.getValue()
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).groupsRecommends(map)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
