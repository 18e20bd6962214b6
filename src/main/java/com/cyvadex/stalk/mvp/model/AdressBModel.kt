/*
 * Wraps two UserService address-book calls: one sends a mobiles string, the other invites a single
 * number. Each method builds a fresh string map and adds the channel read from GlobalValueHolder
 * at call time. Each returns the service Observable unsubscribed and without further wrapping.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.AddressInviteModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.AdressBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class AdressBModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddressInviteModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The mobiles string is sent exactly as given under the key mobiles; nothing here splits or
    // joins it.
    override fun addressBook(mobiles:String): Observable<BaseResponse<AdressBean>> {
        val maps=HashMap<String,String>()
        maps["mobiles"]=mobiles
        maps["channel"] = GlobalValueHolder.instance.value
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .addressbookApi(maps)
        return observable
    }

    override fun addressInvitemobile(mobiles:String): Observable<BaseResponse<Any>> {
        val map=HashMap<String,String>()
        // The parameter is named mobiles, but its value goes out under the singular key mobile.
        map["mobile"]=mobiles
        map["channel"] = GlobalValueHolder.instance.value
        val observable = mRepositoryManager.obtainRetrofitService(UserService::class.java)
                .invitemobileApi(map)
        return observable
    }


    override fun onDestroy() {
        super.onDestroy()

    }

}
