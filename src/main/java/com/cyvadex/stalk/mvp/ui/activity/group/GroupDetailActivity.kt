/*
 * Shows GroupDetailFragment inside the shared fragment container layout and forwards the intent
 * extras, which carry the group id under "group_id", as its arguments. No presenter is injected,
 * and the layout is set directly in onCreate.
 */
package com.cyvadex.stalk.mvp.ui.activity.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.ui.group.GroupDetailFragment
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.StatusBarUtil

class GroupDetailActivity : BaseTitleActivity<IPresenter>() {


    /**
     * Returns 0 because onCreate calls setContentView itself.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        StatusBarUtil.setWhite(this)
        supportFragmentManager.beginTransaction().apply {
            // replace clears any fragment already in the root layout, so a recreated activity ends
            // with a single detail fragment.
            replace(R.id.fragment_root_layout,
                GroupDetailFragment()
                    .apply {
                        arguments = intent.extras
                    })
            commit()
        }
    }

    companion object {
        /**
         * Alias for start.
         */
        fun launch(context: Context, groupId: String) = start(context, groupId)

        private val TAG: String = GroupDetailActivity::class.java.simpleName

        fun start(context: Context,groupId:String){
            context.startActivity(
                Intent(
                    context,
                    GroupDetailActivity::class.java
                ).apply {
                    // The fragment reads this key from its arguments, which are copied from these
                    // extras.
                    putExtra("group_id",groupId)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
        }
    }
}
