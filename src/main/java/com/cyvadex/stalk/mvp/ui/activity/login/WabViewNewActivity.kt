/*
 * Shows a web page whose title and URL come from the "tile" and "url" intent extras. Callers open
 * it through the companion's start, which uses startActivityForResult with request code 1000.
 * initData reads the extras before configureWebView runs, because configureWebView loads the
 * stored URL. The back button sets result code 1000 and then finishes, so the caller can tell this
 * screen was closed.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.StubView
import com.cyvadex.stalk.di.component.DaggerWabViewNewComponent
import com.cyvadex.stalk.module.WabViewNewModule
import com.cyvadex.stalk.mvp.presenter.WabViewNewPresenter
import com.cyvadex.stalk.util.StatusBarUtil

class WabViewNewActivity : com.jess.arms.base.BaseActivity<WabViewNewPresenter>(), StubView {

    /**
     * Both fields stay empty if the intent has no extras bundle; configureWebView then loads
     * nothing.
     */
    private var title: String = ""
    private var url: String = ""

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_wab_view_new

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerWabViewNewComponent.builder()
            .appComponent(appComponent)
            .wabViewNewModule(WabViewNewModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Extras are read before configureWebView, which relies on url being already set.
        intent.extras?.let {
            title = "${it.getString("tile")}"
            url = "${it.getString("url")}"
        }
        findViewById<TextView>(R.id.tile).text = "" + "" + title

        StatusBarUtil.setWhite(this)
        configureWebView()
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener { override fun onClick(it: View?) { setResult(1000); finish() } })

    }

    fun configureWebView() {
        val settings = findViewById<WebView>(R.id.drive).settings
        // JavaScript, DOM storage and wide-viewport settings are applied before loadUrl, so the
        // first load already uses them.
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        // Zoom is switched off here and the built-in zoom controls are turned off as well.
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        // With an empty URL the WebView is left blank, but the rest of the configuration still
        // runs.
        if (!TextUtils.isEmpty(url)) findViewById<WebView>(R.id.drive).loadUrl(url)
        findViewById<WebView>(R.id.drive).isVerticalScrollBarEnabled = false
        findViewById<WebView>(R.id.drive).webViewClient = SameViewWebViewClient()
    }

    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun killMyself() { finish() }
    override fun hideLoading() { }
    override fun showLoading() { }

    // Keeps every followed link inside this WebView
    private class SameViewWebViewClient : WebViewClient() {
        /**
         * Returning true after loading the URL here means the WebView does not handle the
         * navigation itself a second time.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    companion object launcher {
        /**
         * launch is the same as start.
         */
        fun launch(activity: Activity?, tile: String, url: String) = start(activity, tile, url)

        fun start(activity: Activity?, tile: String, url: String) {
            val intent = Intent(activity, WabViewNewActivity::class.java).apply {
                putExtra("tile", "" + tile)
                putExtra("url", "" + url)
            }
            // With a null activity nothing is started; otherwise the result set by the back button
            // arrives with request code 1000.
            activity?.startActivityForResult(intent, 1000)
        }
    }
}
