/*
 * Shows the blacklist screen: a title bar with a centred title and a back action, above a contact
 * list that is filled again every time the activity resumes. Tapping an entry builds a minimal
 * ChatInfo and opens FriendProfileActivity for that contact. Every view access goes through
 * getView, which caches looked-up views by id, so setContentView in onCreate must run before any
 * of it.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.ui.activity.group.CommonGroupListActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView

class BlackListActivity : BaseTitleActivity<IPresenter>() {
    companion object {
        private val TAG = CommonGroupListActivity::class.java.simpleName

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from any Context, not only from an
         * Activity.
         */
        fun start(context: Context) {
            val intent: Intent = Intent(context, BlackListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns 0; the content view is set explicitly in onCreate.
        return 0
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The map is created on first use. A null result from findViewById is stored but still reads
     * as null, so a missing view is searched for again on every call.
     */
    fun getView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_black_list)
        StatusBarUtil.setWhite(this)
        // Runs after setContentView, because initTitleBar reads its views through getView.
        initTitleBar()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, for example after coming back from a profile opened by a tap.
        loadBlackList()
    }

    private fun initTitleBar() {
        (getView(R.id.black_list_titlebar) as TitleBarLayout).setTitle(resources.getString(R.string.black_list), ITitleBarLayout.POSITION.MIDDLE)
        (getView(R.id.black_list_titlebar) as TitleBarLayout).setOnLeftClickListener { finish() }
        var rightGroup: LinearLayout = (getView(R.id.black_list_titlebar) as TitleBarLayout).getRightGroup()
        // Hides the right-hand group, so the bar shows only the back action and the title.
        rightGroup.visibility = View.GONE

        (getView(R.id.black_list) as ContactListView).setOnItemClickListener(object : ContactListView.OnItemClickListener {
            override fun onItemClick(position: Int, contact: ContactItemBean?) {
                // Only the contact's id and nickname are carried; FriendProfileActivity reads this
                // object back from its "content" extra.
                val info = ChatInfo()
                info.setId(contact!!.getId())
                info.setChatName(contact.nickname)
                FriendProfileActivity.start(this@BlackListActivity, info)
            }
        })
    }

    /**
     * The list view loads its own data; the source is selected only by the argument 2.
     */
    private fun loadBlackList() {
        (getView(R.id.black_list) as ContactListView).loadDataSource(2)
    }

}
