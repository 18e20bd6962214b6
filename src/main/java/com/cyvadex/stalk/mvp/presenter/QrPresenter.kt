/*
 * Requests storage permission and loads group QR code data, either by group id or by a QR code
 * path. The permission flow runs through EasyPermission and touches the view only when no returned
 * result is DENIED. Each loader composes a model request with RxUtils.applySchedulers and
 * subscribes with an ErrorHandleSubscriber, so stream errors reach mErrorHandler. A success's data
 * goes to showQrCode or showQrCodePath, and a failure's message goes to showMessage. The loaders
 * depend neither on the permission request nor on each other.
 */
package com.cyvadex.stalk.mvp.presenter

import android.Manifest
import android.app.Activity
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.QrCodeModel
import com.cyvadex.stalk.contract2.QrCodeView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean
import com.cyvadex.stalk.util.PermissionUtils.EasyPermission
import com.cyvadex.stalk.util.PermissionUtils.GrantResult
import com.cyvadex.stalk.util.PermissionUtils.PermissionRequestListener
import com.cyvadex.stalk.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class QrPresenter constructor(model: QrCodeModel, rootView: QrCodeView) :
    BasePresenter<QrCodeModel, QrCodeView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }


    /**
     * Read and write external storage are asked for in one request, and the grant callback
     * receives a map from permission name to result.
     */
    fun requestStoragePermission(activity: Activity) {
        EasyPermission.with(activity)
            .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : PermissionRequestListener {
                override fun onGrant(result: Map<String, GrantResult>) {
                    // Any denied permission stops here without notifying the view
                    for ((key, value) in result){
                        // The return leaves onGrant, not just the loop, so a single DENIED entry
                        // means showLoading is never called. An empty map passes straight through
                        // to showLoading.
                        if(value == GrantResult.DENIED){
                            return
                        }
                    }
                    mRootView.showLoading()
                }
                // A cancelled request is ignored, so the view gets no callback in that case.
                override fun onCancel(stopPermission: String) {}
            })
    }
    fun loadQrCode(groupId: String) {
        val observable =
            mModel.qrCode(groupId)?.compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<GroupInfoBean>>(
            mErrorHandler
        ) {
            override fun onNext(stringBaseResponse: BaseResponse<GroupInfoBean>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showQrCode(stringBaseResponse.data)
                } else {
                    mRootView.showMessage("" + stringBaseResponse.message)
                }
            }
        })
    }

    fun loadQrCodeByPath(qrCodePath: String) {
        val observable =
            mModel.qrCodePath(qrCodePath)?.compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<GroupInfoBean>>(
            mErrorHandler
        ) {
            override fun onNext(stringBaseResponse: BaseResponse<GroupInfoBean>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showQrCodePath(stringBaseResponse.data)
                } else {
                    mRootView.showMessage("" + stringBaseResponse.message)
                }
            }
        })
    }
}
