/*
 * Submits a password change through the daily service from ApiManager. The result is wrapped by
 * ModelFilteredFactory.compose before it is returned. The old, new and confirmation passwords are
 * sent as given, along with the channel from GlobalValueHolder.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.ChangeModel
import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import io.reactivex.Observable
import javax.inject.Inject

class ChangePasswordModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChangeModel {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    // Fetched once from ApiManager during construction and reused for every change call.
    var dailyService = ApiManager.getInstence().getDailyService()

    override fun change(old_password: String, new_password: String, c_password: String): Observable<BaseResponse<Any>> {
        val map=HashMap<String,String>()
        map["old_password"]=old_password
        map["new_password"]=new_password
        // No comparison of new_password and c_password is made here; both are passed on unchanged.
        map["c_password"]=c_password
        map["channel"] = GlobalValueHolder.instance.value
        val observable = dailyService.passwordApi(map)
        return ModelFilteredFactory.compose(observable) as Observable<BaseResponse<Any>>
    }



    override fun onDestroy() {
        super.onDestroy()

    }
}
