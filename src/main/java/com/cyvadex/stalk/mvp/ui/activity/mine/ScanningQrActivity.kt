/*
 * Scans QR codes with a ZXingView, either from the live camera or from an image picked from the
 * album, and routes each decoded string. On every start the presenter is asked for storage
 * permissions. showGroupEmpty starts the camera and the scan box, and only then enables the album
 * button. Strings without the service host marker open the fallback result screen as a failure.
 * Matching strings are cut down to path and query and sent to the presenter, and showGroupInfo
 * opens its group result through WebSchemeRedirect and closes this screen. The camera is stopped
 * in onStop and the view is released in onDestroy.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jess.arms.base.BaseActivity
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract2.GroupInfoView
import com.cyvadex.stalk.di.component.DaggerScanningQrComponent
import com.cyvadex.stalk.module.ScanningQrModule
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean
import com.cyvadex.stalk.mvp.presenter.ScanningQrPresenter
import com.cyvadex.stalk.util.GlideEngine
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.WebSchemeRedirect
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class ScanningQrActivity : BaseActivity<ScanningQrPresenter>(), GroupInfoView, QRCodeView.Delegate {
    /**
     * This is built once in initData, so it is already set before the album button can call
     * openPhotoPicker.
     */
    private var pickCallback: SelectCallback? = null
    private var loadingDialog: CustomDialog?=null
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_scanning_qr

    }

    override fun initData(bundle: Bundle?) {
        StatusBarUtil.setImmersive(this)
        findViewById<ZXingView>(R.id.zxingview).setDelegate(this )
        createPickCallback()
        bindClickListeners()

    }

    fun bindClickListeners() {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.my_scanning).setOnClickListener {
            QrActivity.launch(this)
            finish()
        }
    }

    fun openPhotoPicker() {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()).start(pickCallback)
    }

    fun createPickCallback() {
        pickCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, isOriginal: Boolean) {
                // Only the first selected photo is decoded; an empty selection does nothing.
                if (photos.size > 0) {
                    var path = ""
                    //优先获取裁剪后的图片路径
                    if(photos[0].cropPath != null && photos[0].cropPath.isNotEmpty()){
                        path = photos[0].cropPath
                    }else{
                        path = photos[0].path
                    }
                    // The picked path is parsed as a Uri and resolved to a file path. decodeQRCode
                    // reports its result through the delegate set in initData, so album images
                    // take the same onScanQRCodeSuccess route as camera scans.
                    val img: String =MvpUtils.getRealPathFromUriAboveApiAndroidK(this@ScanningQrActivity,Uri.parse(path))
                    this@ScanningQrActivity.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(img)
                }
            }
        }

    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerScanningQrComponent
                .builder()
                .appComponent(appComponent)
                .module(ScanningQrModule(this))
                .build()
                .inject(this)
    }

    override fun showGroupEmpty() {
        findViewById<ZXingView>(R.id.zxingview).startCamera()
        findViewById<ZXingView>(R.id.zxingview).startSpotAndShowRect()
        // The album button is wired only here, so tapping it does nothing until this callback has
        // run.
        findViewById<ImageView>(R.id.scanning_pic).setOnClickListener { openPhotoPicker() }
    }
    override fun showGroupInfo(qrCodePath: GroupInfoBean) {
        WebSchemeRedirect.handleWebClick(this,qrCodePath.qr,true)
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.toastShortMessage("扫描失败")
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)

    }

    override fun onScanQRCodeSuccess(result: String?) {
        if(TextUtils.isEmpty(result)){
            return
        }
        // Any text without the service host marker, such as an ordinary web address, goes to the
        // fallback screen with the fail kind, and the camera keeps scanning.
        if(!result!!.contains("qrapi.service.example")) {
            ScannigQrDefaultActivity.start(this,result,Constants.scannigQrDefault.fail)
        }else{
            val uriPath =Uri.parse(result)
            val transmission = java.lang.StringBuilder()
            transmission.append(uriPath.encodedPath)
            transmission.append("?")
            transmission.append(uriPath.encodedQuery ?: "")
            mPresenter?.decodeQrCode(this,transmission.toString(),result)
            // Stopping detection after the string is handed to the presenter keeps later frames
            // from sending repeated decode requests.
            findViewById<ZXingView>(R.id.zxingview).stopSpot()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isOnline: Boolean) {

    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        loadingDialog?.show()

    }

    override fun hideLoading() {
        loadingDialog?.dismiss()

    }

    override fun onDestroy() {
        findViewById<ZXingView>(R.id.zxingview).onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including the return from the album picker.
        mPresenter?.requestStoragePermissions(this)
    }

    override fun onStop() {
        findViewById<ZXingView>(R.id.zxingview).stopCamera()
        super.onStop()
    }

    companion object launcher {
        fun start(context: Context?){
            IntentUtil.redirect(context,ScanningQrActivity::class.java,false,null)

        }
    }
}
