/*
 * Shows GroupTipsFragment in the container_layout of its own activity_group_tips layout. start
 * adds no extras, so the fragment's arguments come from an intent that carries none. No presenter
 * is injected.
 */
package com.cyvadex.stalk.mvp.ui.activity.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.ui.group.GroupTipsFragment
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.StatusBarUtil

class GroupTipsActivity : BaseTitleActivity<IPresenter>() {


    /**
     * Returns 0 because the layout is set in onCreate.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_tips)
        StatusBarUtil.setWhite(this)
        supportFragmentManager.beginTransaction().apply {
            // replace clears any earlier fragment in container_layout before adding this one.
            replace(R.id.container_layout,
                GroupTipsFragment()
                    .apply {
                        arguments = intent.extras
                    })
            commit()
        }
    }

    companion object GroupTipsLauncher{
        private val TAG: String = GroupTipsActivity::class.java.simpleName

        /**
         * Unlike the group detail screens, this adds no FLAG_ACTIVITY_NEW_TASK and no extras.
         */
        fun start(context: Context){
            context.startActivity(
                Intent(
                    context,
                    GroupTipsActivity::class.java
                ))
        }
    }
}
