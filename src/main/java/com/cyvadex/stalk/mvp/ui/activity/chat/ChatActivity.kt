/*
 * Hosts the chat screen by placing a ChatFragment, built from the launch intent's extras, into an
 * empty container layout. onCreate and onNewIntent both route the intent through handleIntent, so
 * a new intent replaces the fragment shown. An intent without extras only has its data URI's query
 * parameters logged, and no fragment is added.
 */
package com.cyvadex.stalk.mvp.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.chat.ui.ChatFragment
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class ChatActivity : BaseTitleActivity<IPresenter>() {
    private var fragment: ChatFragment? = null
    /**
     * Each call with extras builds a new fragment and replaces whatever is in the container.
     * commitAllowingStateLoss lets this run even after state is saved, for example on onNewIntent
     * while the activity is stopped. The cost is that the change may be lost if the state is later
     * restored.
     */
    private fun handleIntent(intent: Intent) {
        val bundle = intent.extras
        Log.i(TAG, "bundle: $bundle intent: $intent")
        // Without extras, this path only logs the data URI's parameters and leaves the container
        // empty.
        if (bundle == null) {
            val scheme = intent.data ?: return
            val parameterNames = scheme.queryParameterNames
            if (parameterNames != null) {
                for (key in parameterNames) {
                    val value = scheme.getQueryParameter(key)
                    Log.i(TAG, "oppo push scheme url key: $key value: $value")
                }
            }
            return
        }

        fragment = ChatFragment()
        fragment!!.arguments = bundle
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.empty_view, fragment!!)
        transaction.commitAllowingStateLoss()

    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Returning 0 here goes with onCreate, which sets the layout directly.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        StatusBarUtil.setWhite(this)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        Log.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        Log.i(TAG, "onResume")
        super.onResume()
    }

    companion object {
        /**
         * The "chatInfo" key is the one ChatFragment's arguments carry. FLAG_ACTIVITY_NEW_TASK is
         * needed when the context is not an Activity.
         */
        fun start(context: Context, chatInfo: ChatInfo) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
