/*
 * Hosts GroupConversationManagFragment in a plain fragment container and passes the launching
 * intent's extras to it as arguments, including the "group_id" set by start. The layout and the
 * fragment are set up directly in onCreate rather than through getLayoutId. Finishing always
 * reports result code 1001.
 */
package com.cyvadex.stalk.mvp.ui.activity.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.ui.group.GroupConversationManagFragment
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.StatusBarUtil

class GroupConversationManageActivity : BaseTitleActivity<IPresenter>() {


    /**
     * Returns 0 because onCreate sets the content view itself.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun finish() {
        // Set before super.finish, so an activity that started this screen for a result receives
        // 1001.
        setResult(1001)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        StatusBarUtil.setWhite(this)
        supportFragmentManager.beginTransaction().apply {
            // replace clears whatever fragment is in the root layout before adding the new one.
            // After the activity is recreated, only the fresh fragment remains.
            replace(R.id.fragment_root_layout,
                GroupConversationManagFragment()
                    .apply {
                        arguments = intent.extras
                    })
            commit()
        }
    }

    companion object {
        private val TAG: String = GroupConversationManageActivity::class.java.simpleName

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
         * start this screen.
         */
        fun start(context: Context,groupId:String){
            context.startActivity(
                Intent(
                    context,
                    GroupConversationManageActivity::class.java
                ).apply {
                    putExtra("group_id",groupId)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
        }
    }
}
