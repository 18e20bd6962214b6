/*
 * Shows the outcome of a QR scan that the app could not handle itself. start packs a result kind
 * and the raw scanned text into the launch extras, and initData reads both back, switches between
 * the two failure panels and prints the text after a browsing hint. Long-pressing that text copies
 * the raw content to the clipboard and confirms with a toast. The presenter is injected through
 * the activity component hook, and the loading callbacks do nothing here.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract2.SplashView
import com.cyvadex.stalk.di.component.DaggerScannigQrDefaultComponent
import com.cyvadex.stalk.module.ScanningQrDefaultModule
import com.cyvadex.stalk.mvp.presenter.ScannigQrDefaultPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class ScannigQrDefaultActivity : BaseTitleActivity<ScannigQrDefaultPresenter>(),SplashView {
    /**
     * Both fields start at the fail value, so the fail kind is the default until initData replaces
     * them with the extras.
     */
    private var type: String = Constants.scannigQrDefault.fail.value
    private var content: String = Constants.scannigQrDefault.fail.value
    private val hintText="如需浏览，可尝试长按网址复制后使用浏览器访问"
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_scannig_qr_default
    }

    override fun initData(bundle: Bundle?) {
        setupTitleBar(this,"",-1)
        type = intent.getStringExtra("type")
        content=intent.getStringExtra("content")

        updateFailLayouts()

        // The hint is put in front of the raw text only on screen; copyContent copies content
        // alone, without the hint.
        findViewById<TextView>(R.id.scannig_content).text= hintText+content
        findViewById<TextView>(R.id.scannig_content).setOnLongClickListener { // 将文本复制到剪贴板
            copyContent()
            true
        }

    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerScannigQrDefaultComponent
            .builder()
            .appComponent(appComponent)
            .module(ScanningQrDefaultModule(this))
            .build()
            .inject(this)
    }



    fun copyContent() {
        val clipboardManager =this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
        showMessage("复制成功")
    }

    fun updateFailLayouts() {
        // The comparison uses the enum's string value because start stored type.value. A value
        // matching neither branch leaves both panels as the layout declares them.
        if(type==Constants.scannigQrDefault.fail.value){
            findViewById<ConstraintLayout>(R.id.constraint_fail).visibility=View.VISIBLE
            findViewById<ConstraintLayout>(R.id.constraintmore_fail).visibility=View.GONE

        }else if(type==Constants.scannigQrDefault.nomore.value){
            findViewById<ConstraintLayout>(R.id.constraint_fail).visibility=View.GONE
            findViewById<ConstraintLayout>(R.id.constraintmore_fail).visibility=View.VISIBLE
        }

    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)

    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {
    }

    override fun showLoading() {

    }

    companion object launcher {
        /**
         * For example, start(ctx, text, Constants.scannigQrDefault.nomore) makes the activity show
         * the constraintmore_fail panel and hide constraint_fail.
         */
        fun start( context: Context?,content: String,type:Constants.scannigQrDefault) {
            val bundle=Bundle()
            bundle.putString("type",type.value)
            bundle.putString("content",content)
            IntentUtil.redirect(context,ScannigQrDefaultActivity::class.java,false,bundle)

        }
    }
}
