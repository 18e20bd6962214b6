/*
 * Shows the usage instructions for driving mode. On setup it sets the title bar and a white status
 * bar, stores the first-drive flag as "1" and loads an article page from the API base URL into a
 * WebView. Its client keeps every link navigation inside that same view. The button opens
 * DrivingModeActivity and finishes this screen. Dagger injects the presenter through
 * DriveInstructionModule, which is built with this activity as the view.
 */
package com.cyvadex.stalk.mvp.ui.activity.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.di.component.DaggerDriveInstryctionComponent
import com.cyvadex.stalk.module.DriveInstructionModule
import com.cyvadex.stalk.contract2.BlankView
import com.cyvadex.stalk.mvp.presenter.DriveInstryctionPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil

class DriveInstryctionActivity : BaseTitleActivity<DriveInstryctionPresenter>(), BlankView {
    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "驾驶模式使用说明", -1)
        StatusBarUtil.setWhite(this)
        // The flag is written as soon as the page opens, before the user presses the button.
        SPULoginUtil.setIsfirstdrive("1")
        initWebView()
        findViewById<Button>(R.id.drive_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                DrivingModeActivity.start(this@DriveInstryctionActivity, null);
                // Finishing here means pressing back in driving mode skips this instructions page.
                finish()
            }
        })
    }



    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_drive_instruction
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerDriveInstryctionComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .driveInstructionModule(DriveInstructionModule(this))
            .build()
            .inject(this)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {
    }

    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }


    override fun killMyself() {
        finish()
    }

    class DriveWebViewClient:WebViewClient(){
        /**
         * Loading the URL here and returning true keeps followed links inside this WebView instead
         * of handing them to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url);
            return true;
        }
    }

    fun initWebView() {
        val webSettings: WebSettings = findViewById<WebView>(R.id.drive).settings
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the view width.
        webSettings.setUseWideViewPort(true) //调整到适合webView大小
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false)
        findViewById<WebView>(R.id.drive).loadUrl("${Constants.stalkApiUrl}/arcticle.html?key=drive")
        findViewById<WebView>(R.id.drive).webViewClient = DriveWebViewClient()
    }

    companion object {
        /**
         * Redirects with the false flag and no extras, and accepts a null context.
         */
        fun start(context: Context?) {
            IntentUtil.redirect(context,DriveInstryctionActivity::class.java, false, null)
        }
    }
}
