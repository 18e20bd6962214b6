/*
 * Hosts InviteMembersFragment in an empty container to build a group from an existing chat. The
 * intent's extras, including the "chatInfo" put by start, become the fragment's arguments.
 * onCreate and onNewIntent both call handleIntent, so every new intent swaps in a fresh fragment.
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
import com.cyvadex.stalk.ui.group.InviteMembersFragment
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class ChatDetailSelectUserCreateGroupActivity : BaseTitleActivity<IPresenter>() {
    private var fragment: InviteMembersFragment? = null
    /**
     * Unlike ChatActivity, there is no check for missing extras, so a fragment is always added,
     * with null arguments if the intent carried none. commitAllowingStateLoss lets the replace run
     * after state is saved, at the risk of losing it on restore.
     */
    private fun handleIntent(intent: Intent) {
        val bundle = intent.extras
        fragment = InviteMembersFragment()
        fragment!!.setArguments(bundle)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.empty_view, fragment!!)
        transaction.commitAllowingStateLoss()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Returning 0 goes with onCreate, which sets the layout itself.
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

    /**
     * A new intent rebuilds the fragment, which drops any selection made in the previous one.
     */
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
         * FLAG_ACTIVITY_NEW_TASK allows launching from a context that is not an Activity.
         */
        fun start(context: Context, chatInfo: ChatInfo) {
            val intent = Intent(context, ChatDetailSelectUserCreateGroupActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
