/*
 * Shows the groups whose ids arrive in the "groupList" extra and opens a group chat when one is
 * tapped. onCreate sets the layout itself, then setupViews reads the extra, wires the title bar
 * and list, and loads the ids into the ContactListView. A missing or empty list only shows a
 * toast.
 */
package com.cyvadex.stalk.mvp.ui.activity.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class CommonGroupListActivity : BaseTitleActivity<com.jess.arms.mvp.IPresenter>() {
    private var titleBar: TitleBarLayout? = null
    private var contactList: ContactListView? = null

    /**
     * Filled from the intent in setupViews; stays null when the extra is missing.
     */
    private var groupList : ArrayList<String>? = null

    /**
     * It looks views up by id, so it must run after setContentView in onCreate.
     */
    private fun setupViews() {
        groupList = intent.getStringArrayListExtra("groupList")
        titleBar = findViewById<TitleBarLayout>(R.id.title)
        titleBar?.setTitle(resources.getString(R.string.group_common), ITitleBarLayout.POSITION.MIDDLE)
        titleBar?.setOnLeftClickListener {
            finish()
        }
        titleBar?.rightGroup?.visibility = View.GONE

        contactList = findViewById<ContactListView>(R.id.group_list)
        contactList?.getmIndexBar()?.visibility = View.GONE

        contactList?.setOnItemClickListener(object : ContactListView.OnItemClickListener {
            // The chat title falls back from remark to nickname to id; for example an empty remark
            // with nickname "Team" gives "Team", and both empty gives the id.
            override fun onItemClick(position: Int, contact: ContactItemBean) {
                val info = ChatInfo()
                // Marking the conversation as a group makes ChatActivity open the group chat for
                // contact.id.
                info.type = TIMConversationType.Group
                var chatName = contact.id
                if (!TextUtils.isEmpty(contact.remark)){
                    chatName =contact.remark
                }else if(!TextUtils.isEmpty(contact.nickname)){
                    chatName = contact.nickname
                }
                info.chatName = chatName
                info.id = contact.id
                ChatActivity.start(this@CommonGroupListActivity,info)
            }
        })

        // With no ids the list is never loaded, so the screen stays empty behind the toast instead
        // of closing.
        if (groupList != null && groupList!!.isNotEmpty()) {
            contactList!!.loadCommGroupSource(groupList!!)
        } else {
            ToastUtil.toastShortMessage("没有共同群组")
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The layout is not supplied here; onCreate calls setContentView directly.
        return 0
    }

    override fun finish() {

        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: the layout must exist before setupViews looks up the title bar and list.
        setContentView(R.layout.activity_common_grouplist)

        com.cyvadex.stalk.util.StatusBarUtil.setWhite(this)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object Launcher{
        /**
         * The "groupList" key must match the one setupViews reads; the new-task flag lets a
         * non-activity Context start this screen.
         */
        public fun start(context: Context, mId: String, groupList: ArrayList<String>){
            val intent = Intent(context, CommonGroupListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("mId",mId)
            intent.putExtra("groupList",groupList)
            context.startActivity(intent)
        }
    }
}
