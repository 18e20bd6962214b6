/*
 * Handles the scanning screen's work of asking for storage and camera permissions and turning a
 * scanned code into group information. requestStoragePermissions tells the view to continue only
 * when no requested permission is denied. decodeQrCode sends the code path to QrCodeModel2. It
 * shows the group on success and opens ScannigQrDefaultActivity with the raw scan text on failure.
 * Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.cyvadex.stalk.mvp.presenter

import android.Manifest
import android.app.Activity
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract2.GroupInfoView
import com.cyvadex.stalk.contract2.QrCodeModel2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean
import com.cyvadex.stalk.mvp.ui.activity.mine.ScannigQrDefaultActivity
import com.cyvadex.stalk.util.PermissionUtils.EasyPermission
import com.cyvadex.stalk.util.PermissionUtils.GrantResult
import com.cyvadex.stalk.util.PermissionUtils.PermissionRequestListener
import com.cyvadex.stalk.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ScanningQrPresenter(model: QrCodeModel2, rootView: GroupInfoView)
    : BasePresenter<QrCodeModel2, GroupInfoView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    fun requestStoragePermissions(activity: Activity) {
        // All three permissions are requested in one call, so the listener receives one result per
        // permission in a single map.
        EasyPermission.with(activity)
                .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermissions(Manifest.permission.CAMERA)
                .request(object : PermissionRequestListener {
                    override fun onGrant(result: Map<String, GrantResult>) {
                        result.forEach {
                            if (it.value == GrantResult.DENIED) {
                                // forEach is inline, so this return leaves onGrant itself: a
                                // single DENIED entry skips showGroupEmpty. An empty map still
                                // reaches showGroupEmpty.
                                return
                            }
                        }
                        mRootView.showGroupEmpty()
                    }

                    // Cancelling is ignored, so the view gets no callback in that case.
                    override fun onCancel(stopPermission: String) {

                    }

                })
    }

    fun decodeQrCode(context: Activity, qrCodePath: String, result: String) {
        // If the model returns null, nothing is subscribed and no request is made.
        mModel.qrCodePath(qrCodePath)?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<GroupInfoBean>>(mErrorHandler) {

                    override fun onNext(stringBaseResponse: BaseResponse<GroupInfoBean>) {
                        if (stringBaseResponse.isSuccess) {
                            mRootView.showGroupInfo(stringBaseResponse.data)
                        } else {
                            // The subscriber keeps the context until the reply arrives. result is
                            // the scanned text, passed on together with the fail flag.
                            ScannigQrDefaultActivity.launcher.start(context, result, Constants.scannigQrDefault.fail)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
