/*
 * Resolves a scanned QR path into group information through the repository manager's UserService.
 * It offers only the path lookup and keeps no state between calls.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.contract2.QrCodeModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean
import com.cyvadex.stalk.mvp.http.service.UserService
import io.reactivex.Observable

//扫码
class ScanningQrModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QrCodeModel2 {
    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * The path string is passed unchanged; no channel or other parameters are added, unlike the
     * form-based models.
     */
    override fun qrCodePath(qrPath: String): Observable<BaseResponse<GroupInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).qrCodePath(qrPath)
    }
}
