/*
 * Runs the startup screen's work: it asks for runtime permissions, fetches init data from the
 * model, and downloads an app update while a progress dialog is shown. During a download, the
 * updater callback writes the percentage into the progress field. A Timer, started on the first
 * progress callback, posts message 1 every 500 ms to the handler, which copies that field into the
 * dialog. When progress reaches 100 or the download finishes, the timer is cancelled and the
 * dialog is dismissed. The handler does nothing until startUpdate has created updateDialog.
 */
package com.cyvadex.stalk.mvp.presenter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Message
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.InitModel
import com.cyvadex.stalk.contract2.InitView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.InitBean
import com.cyvadex.stalk.util.PermissionUtils.EasyPermission
import com.cyvadex.stalk.util.PermissionUtils.GrantResult
import com.cyvadex.stalk.util.PermissionUtils.PermissionRequestListener
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.widget.UpdateDialog
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class WelcomePresenter : BasePresenter<InitModel, InitView> {
    /**
     * Created on the first progress callback of a download; cancelled by the download callbacks,
     * by cancelTimer and by onDestroy.
     */
    private var timer: Timer? = null

    private var updateDialog:UpdateDialog? = null

    /**
     * Percentage written by the updater callback and read by the handler on each timer tick.
     */
    private var progress = 0

    /**
     * Bound to the looper of the thread that constructs the presenter, so dialog updates run there
     * rather than on the timer thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A local copy, so the null check and the calls below all use the same dialog, even if
            // startUpdate replaces the field.
            val dialog = updateDialog
            when (msg.what) {
                1 -> if (dialog != null) {
                    dialog.setTextViewText("下载进度 $progress%")
                    dialog.setProgressBar(progress)
                    dialog.show()
                }
            }
        }
    }

    /**
     * Only what 1 is handled; any other code is ignored by the handler.
     */
    private fun sendMessage(what: Int) {
        val message = Message()
        message.what = what
        handler.sendMessage(message)
    }

    fun startUpdate(context: Activity) {
        // A new non-cancelable dialog is built on each call; it first appears when the first timer
        // message reaches the handler.
        updateDialog = UpdateDialog(context, R.style.BaseDialog)
        updateDialog?.onCreate(null)
        updateDialog?.setCancelable(false)
        // Captured by the callback so that only one Timer is started per startUpdate call, however
        // many progress events arrive.
        var isTimer = true
        com.king.app.updater.AppUpdater.Builder()
                .setUrl(SPULoginUtil.getUrl())
                .setShowNotification(true)
                .build(context)
                .setUpdateCallback(object: com.king.app.updater.callback.AppUpdateCallback() {
                    override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                        if(isTimer) {
                            isTimer = false
                            timer = Timer()
                            //每500毫秒刷新一次下载进度
                            timer?.schedule(object : TimerTask() {
                                override fun run() {
                                    sendMessage(1)
                                }
                            }, 0, 500)
                        }
                        // For example, 512000 of 1024000 bytes gives 0.5 × 100 = 50, so the dialog
                        // shows 50.
                        this@WelcomePresenter.progress = Math.round(progress * 1.0f / total * 100)
                        if(this@WelcomePresenter.progress >= 100){
                            timer?.cancel()
                            if(updateDialog?.isShowing == true) {
                                updateDialog?.dismiss()
                            }
                        }
                    }

                    // Repeats the cleanup in case the last progress event stayed below 100.
                    override fun onFinish(file: File?) {
                        timer?.cancel()
                        if(updateDialog?.isShowing == true) {
                            updateDialog?.dismiss()
                        }
                    }
                })
                .start()

    }

    /**
     * If any permission is denied, or the request is cancelled, mAppManager.appExit() is called.
     * completeFirstStart runs only when every permission is granted.
     */
    fun requestPermissions(activity: Activity?) {
        EasyPermission.with(activity).addPermissions(Manifest.permission.READ_PHONE_STATE)
                .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(object : PermissionRequestListener {
                    override fun onCancel(stopPermission: String) {
                        mAppManager.appExit()
                    }

                    override fun onGrant(result: Map<String, GrantResult>) {
                        // The first DENIED entry returns, so completeFirstStart is skipped. An empty
                        // result map counts as all granted.
                        for ((key, value) in result) {
                            if (value == GrantResult.DENIED) {
                                mAppManager.appExit()
                                return
                            }
                        }
                        mRootView.completeFirstStart()
                    }
                })
    }

    /**
     * These fields are filled by injection after the constructor runs, so they are read only in
     * later calls.
     */
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    internal lateinit var mAppManager: com.jess.arms.integration.AppManager

    @Inject
    constructor(model: InitModel, rootView: InitView) : super(model, rootView)

    fun exitApp() {
        mAppManager.appExit()
    }

    /**
     * If the model returns null, the safe calls skip the subscription and nothing reaches the
     * view; transport errors go to mErrorHandler.
     */
    fun requestInit() {
        mModel.init()
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<InitBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<InitBean>) {

                        if(stringBaseResponse.isSuccess) {
                            mRootView.showInit(stringBaseResponse.data)
                        }else{
                            mRootView.showMessage(stringBaseResponse.message)
                        }
                    }
                })

    }

    /**
     * Stops further dialog refreshes but leaves the dialog visible if it is showing.
     */
    fun cancelTimer() {
        timer?.cancel()
    }

    override fun onDestroy() {
        timer?.cancel()
        // The null token removes every queued message, so none reaches the dialog after the
        // presenter is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
