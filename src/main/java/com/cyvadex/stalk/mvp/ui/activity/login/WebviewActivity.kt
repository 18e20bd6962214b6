/*
 * Shows either the user agreement or the privacy text, chosen by the "type" intent extra, which is
 * also used as the title. initData asks the presenter for one of the two documents. The presenter
 * answers through showProtocols, which renders the returned HTML content in a TextView using
 * Html.fromHtml.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.TextView

import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.ProtocolView
import com.cyvadex.stalk.di.component.DaggerWebviewComponent
import com.cyvadex.stalk.module.WebviewModule
import com.cyvadex.stalk.mvp.http.entity.ProtocolsBean
import com.cyvadex.stalk.mvp.presenter.WebviewPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class WebviewActivity : BaseTitleActivity<WebviewPresenter>(), ProtocolView {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_webview

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerWebviewComponent.builder()
            .appComponent(appComponent)
            .webviewModule(WebviewModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val api = intent.getStringExtra("type")
        // The type extra is reused as the title-bar text, so callers pass the display label.
        setupTitleBar(this, api, -1)
        StatusBarUtil.setWhite(this)
        // Only an exact match with the agreement label loads the protocols; any other value,
        // including a missing extra, loads the privacy text.
        if (TextUtils.equals("用户协议", api)) {
            mPresenter?.loadProtocols()
        } else {
            mPresenter?.loadPrivacy()
        }
        initViews()
    }

    fun initViews() {
    }

    /**
     * Called back by the presenter with whichever document was requested.
     */
    override fun showProtocols(bean: ProtocolsBean) {
        val html = wrapHtml(bean.content)
        html.toString()
        val drive = findViewById<TextView>(R.id.web_introduction)
        // The raw bean content is passed to Html.fromHtml, so tags in it become styled text in the
        // TextView.
        drive.text = Html.fromHtml(bean.content)
    }

    override fun showMessage(message: String) { ToastUtil.toastShortMessage(message) }
    override fun killMyself() { finish() }
    override fun hideLoading() { }
    override fun showLoading() { }

    /**
     * Wraps content in a full page with a device-width viewport and CSS that caps image width at
     * 100% of the page.
     */
    private fun wrapHtml(content: String): String = "<html>" +
        "<head>" +
        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
        "<style>" +
        "img{max-width: 100%; width:auto; height:auto;}" +
        "</style>" +
        "</head>" +
        "<body>" +
        content +
        "</body>" +
        "</html>"

    companion object Launcher
}
