/*
 * Shows the contact list using the IM UI kit's ContactLayout. onCreateView inflates the layout and
 * wires it up: the search bar opens the search screen, rows 0 and 1 open the new-friends and
 * group-list screens, other rows open a friend profile, and a long press offers a remark-and-star
 * menu. The list is filled by loadContacts, which logs in to IM and initializes the layout only on
 * success. It runs on every resume and whenever the fragment becomes visible. ContactRedListener
 * converts the adapter's red-dot count into EventBus events.
 */
package com.cyvadex.stalk.friend.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.NewFriendActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.SetRemarkStarActivityActivity
import com.cyvadex.stalk.mvp.ui.activity.group.MyGroupListActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.EventBusUtils
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.PopupList
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.IContactMsgListener
import com.umeng.analytics.MobclickAgent

//通讯录
class ContactFragment: BaseImFragment() {

    /**
     * Assigned in initView during onCreateView; loadContacts' success callback depends on it being
     * set.
     */
    private lateinit var mContactLayout: ContactLayout
    private var viewCache: HashMap<Int, View>? = null

    private fun initView(view: View) {
        mContactLayout = view.findViewById(R.id.contact_layout)
        mContactLayout.searchTopLayout.setOnClickListener { view ->
            MobclickAgent.onEvent (getContext(), UMPoint.click_list_search_inputBox.getEventId());
            // Opened from the application context.
            SearchUserGroupActivity.start(BaseApplication.getMcontext(),3,true);
        }

        val contactListView = mContactLayout.contactListView
        // The adapter reports its red-dot count to the shared ContactRedListener object.
        contactListView.adapter.setiContactMsgListener(ContactRedListener)
        mContactLayout.contactListView.setOnItemLongClickListener(object : ContactListView.OnItemLongClickListener{
            override fun OnItemLongClick(v: View, contactBean: ContactItemBean) {
                showContactMenu(v, contactBean)
            }
        })

        mContactLayout.contactListView.setOnItemClickListener(object : ContactListView.OnItemClickListener{
            override fun onItemClick(position: Int, contactBean: ContactItemBean?) {
                var intent :Intent
                when{
                    // The first two rows are fixed entries rather than contacts, so their
                    // positions are checked before the bean.
                    position == 0 -> {
                        MobclickAgent.onEvent (getContext(), UMPoint.click_list_newfriend_btn.getEventId());
                        intent = Intent(BaseApplication.getMcontext(), NewFriendActivity::class.java)
                    }
                    position == 1 -> {
                        MobclickAgent.onEvent (getContext(), UMPoint.click_list_groupchat_btn.getEventId());
                        intent = Intent(BaseApplication.getMcontext(), MyGroupListActivity::class.java)
                    }
                    else -> {
                        val chatInfo = ChatInfo()
                        // Rows after the first two must carry a bean, because !! throws on null.
                        chatInfo.id = contactBean!!.id
                        chatInfo.chatName = contactBean.nickname
                        FriendProfileActivity.start(BaseApplication.getMcontext(), chatInfo)
                        // FriendProfileActivity.start launches the screen itself, so this returns
                        // before the shared intent code below.
                        return
                    }
                }

                // Required because the activity is started from the application context instead of
                // an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BaseApplication.getMcontext().startActivity(intent)
            }

        })
    }


    private fun loadContacts() {
        AppUtil.imLogin(object : IUIKitCallBack {
            // The list is initialized only after a successful login; on error nothing happens and
            // the current list stays.
            override fun onSuccess(data: Any?) {
                mContactLayout.initDefault()
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {

            }
        })
    }

    fun showContactMenu(view: View, contactBean: ContactItemBean) {
        //设置备注和星标
        val pop = PopupList(activity)

        val actions = ArrayList<PopMenuAction>()

        val action = PopMenuAction()
        action.actionName = "设置备注和星标"
        action.iconResId = 0
        actions.add(action)

        // A single-entry menu anchored on the long-pressed row.
        pop.show3(view, actions, object : PopupList.PopupListListener {
            override fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean {
                // Returning true lets the popup show for every row.
                return true
            }

            // With only one action the clicked position is not checked; any click opens the
            // remark-and-star screen for this contact.
            override fun onPopupListClick(contextView: View, contextPosition: Int, position: Int) {
                val chatInfo = ChatInfo()
                chatInfo.id = contactBean.id
                chatInfo.chatName = contactBean.nickname
                SetRemarkStarActivityActivity.launcher.start(BaseApplication.getMcontext(), chatInfo)
            }
        })
    }



    override fun onActivityCreated(arg0: Bundle?) {
        super.onActivityCreated(arg0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val baseView= inflater.inflate(R.layout.fragment_contact, container, false)
        initView(baseView)
        return baseView
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // release views resource
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, so changes made on other screens appear when the user comes back.
        loadContacts()
    }

    fun clearViewCache() {
        if (viewCache != null)
            viewCache!!.clear()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Also loads when the fragment becomes visible as a page, which can happen in addition
            // to onResume.
            loadContacts()
        }
    }

    /**
     * One shared instance for every fragment: a count of 0 posts NonExistMessagesContact and any
     * other count posts ExistMessagesContact.
     */
    private object ContactRedListener : IContactMsgListener {
        override fun getContactRed(red: Int) {
            if (red == 0) {
                EventBusUtils<Any>().post(CmdEvent.NonExistMessagesContact.name, "")
            } else {
                EventBusUtils<Any>().post(CmdEvent.ExistMessagesContact.name, "")
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs no state before onCreateView.
         */
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }
}
