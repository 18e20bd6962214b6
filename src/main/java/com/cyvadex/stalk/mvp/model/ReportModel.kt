/*
 * Submits user reports and uploads images as base64 text, both through the repository manager's
 * UserService. Each call builds a fresh form map holding the current channel value. reports leaves
 * optional fields out of the map instead of sending them blank.
 */
package com.cyvadex.stalk.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.cyvadex.stalk.common.GlobalValueHolder
import com.cyvadex.stalk.contract2.ReportModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.util.FileToBase64
import io.reactivex.Observable
import java.io.File

class ReportModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReportModel2 {

    lateinit var mGson: Gson
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun reports(type: String, reported_id: String, report_reason_type: String, report_reason_detail: String, screenshot: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, String>()

        params["channel"] = GlobalValueHolder.instance.value
        params["type"] = type
        params["reported_id"] = reported_id
        params["report_reason_type"] = report_reason_type
        // An empty value drops the key entirely: with detail and screenshot both empty, the map
        // carries only four keys (channel, type, reported_id and report_reason_type).
        if (report_reason_detail.isNotEmpty()){
            params["report_reason_detail"] = report_reason_detail
        }
        if (screenshot.isNotEmpty()){
            params["screenshot"] = screenshot
        }
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).reports(params)
    }

    /**
     * The whole file is encoded into a single form field before the request is built, so encoding
     * happens on the calling thread.
     */
    override fun imagebase(image: File): Observable<BaseResponse<PicBean>> {

        val params = HashMap<String, String>()
        // The encoded file is prefixed as a data URI that names image/png whatever the file's
        // actual format.
        params["image"] = "data:image/png;base64," + FileToBase64.fileToBase64(image)
        params["channel"] = GlobalValueHolder.instance.value
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).image_base(params)
    }
}
