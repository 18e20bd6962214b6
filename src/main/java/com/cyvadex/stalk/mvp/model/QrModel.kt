/*
 * Fetches group information for a scanned QR code through the repository manager's UserService,
 * either by group id or by a path string. Neither method keeps state; each hands back the
 * service's Observable as is, leaving subscription and threading to the caller.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.QrCodeModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable

//扫码
class QrModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QrCodeModel {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both lookups yield the same GroupInfoBean response shape, so a caller can handle an id
     * lookup and a path lookup with one result handler.
     */
    override fun qrCode(groupId: String): Observable<BaseResponse<GroupInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).qrCode(groupId)
    }

    override fun qrCodePath(qrPath: String): Observable<BaseResponse<GroupInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).qrCodePath(qrPath)
    }
}
