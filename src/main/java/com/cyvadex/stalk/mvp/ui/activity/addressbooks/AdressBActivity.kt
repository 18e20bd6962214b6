/*
 * Lists the device's phone contacts under letter headers so the user can open a registered
 * contact's profile or invite an unregistered number. initData builds the A–Z and # index column
 * and asks the presenter to request contact permission. showInviteSent sets up the contact list
 * and checks READ_CONTACTS, and contacts load either at once or after onRequestPermissionsResult
 * reports a grant. The presenter delivers results to showAddressBook, which rebuilds dataList:
 * type 1 entries are letter headers and type 2 entries are contacts, with existing friends left
 * out. Tapping an index letter scrolls chat_rv to the matching header.
 */
package com.cyvadex.stalk.mvp.ui.activity.addressbooks

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter.StringAdapter
import com.cyvadex.stalk.di.component.DaggerAddressBookComponent
import com.cyvadex.stalk.module.AddressBookModule
import com.cyvadex.stalk.contract2.AddressInviteView
import com.cyvadex.stalk.adapter2.ChatIndexAdapter
import com.cyvadex.stalk.mvp.http.entity.AdressBean
import com.cyvadex.stalk.mvp.http.entity.ChatIndexesEntity
import com.cyvadex.stalk.mvp.presenter.AdressBPresenter
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_friendrecommend.*

/*
* 通讯录
* */
class AdressBActivity : BaseTitleActivity<AdressBPresenter>(), AddressInviteView {

    // A tap on a letter is compared with the toString() of each type-1 header in dataList, so only
    // headers whose key text equals one of these strings can be reached.
    private val indexLetters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")

    private var loadingDialog: CustomDialog? = null

    private var indexAdapter: StringAdapter? = null
    // Null until initChatList runs, and scrollToPosition2 returns early while it is null, so index
    // taps before that do nothing.
    private var layoutManager: LinearLayoutManager? = null


    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "添加手机联系人", -1)
        StatusBarUtil.setWhite(this)
        initIndexBar()
        mPresenter?.requestContactPermission(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_friendrecommend
    }

    fun initIndexBar() {
        val data = ArrayList<String>()
        for (x in indexLetters) {
            data.add(x)
        }
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        indexBar.layoutManager = llm
        indexAdapter = StringAdapter(R.layout.item_string_str, data)
        indexBar.adapter = indexAdapter
        indexAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (dataList != null && dataList.size > 0) {
                    for (y in 0 until dataList.size) {
                        // The loop does not break, so if several headers matched, each would
                        // scroll and the last one wins. For example, tapping "C" (position 2)
                        // scrolls to the dataList index of the header built from key "C".
                        if (TextUtils.equals("" + dataList[y].Type, "1") && TextUtils.equals("" + data[position], "" + dataList[y].recommendeBean.toString())) {
                            scrollToPosition2(y)
                        }
                    }
                }
            }

        })
    }

    // Moves row index toward the top of chat_rv in three cases. For example, if rows 10 to 18 are
    // visible and index is 13, child 3 is row 13's view, and scrolling by its top offset moves it
    // to the top. Rows above or below the screen are only scrolled into view.
    private fun scrollToPosition2(index: Int) {
        if (layoutManager == null) return
        val firstItem = layoutManager!!.findFirstVisibleItemPosition()
        val lastItem = layoutManager!!.findLastVisibleItemPosition()
        if (index <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            chat_rv.scrollToPosition(index)
        } else if (index <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            val top = chat_rv.getChildAt(index - firstItem).top
            //最后的移动
            chat_rv.scrollBy(0, top)
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            chat_rv.scrollToPosition(index)
        }
    }

    // Run from showInviteSent. It sets the layoutManager that scrollToPosition2 relies on and the
    // list_empty view shown while contactAdapter has no rows.
    fun initChatList() {
        val config = LayoutInflater.from(this).inflate(R.layout.list_empty, null, false)
        layoutManager = LinearLayoutManager(this)
        chat_rv.layoutManager = layoutManager
        chat_rv.adapter = contactAdapter
        contactAdapter.setEmptyView(config)
        contactAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tv_option) {
                    // Only contact rows (Type 2) respond to the option button; header rows are
                    // ignored.
                    if (TextUtils.equals(contactAdapter.data[position].Type.toString(), 2.toString())) {
                        val recommended = contactAdapter.data[position].recommendeBean as AdressBean.ListBean.ValueBean
                        //is_exist 为 1 时跳转到用户主页，否则邀请该手机号
                        if (TextUtils.equals("1", recommended.is_exist.toString())) {
                            var info = ChatInfo()
                            info.chatName = recommended.name
                            info.id = recommended.uid.toString()
                            FriendProfileActivity.FriendProfileLauncher.start(this@AdressBActivity, info, TUIKitConstants.AddSourceType.Type_s_smart)
                        } else {
                            // Spaces and hyphens are removed before the number goes to the
                            // presenter, so "123 4567-890" becomes "1234567890".
                            var phone = recommended.mobile.toString().replace(" ", "").replace("-", "")
                            mPresenter?.inviteMobiles(phone)
                        }
                    }
                }
            }
        })

    }

    val contactAdapter = ChatIndexAdapter(null)
    // Shared by the index-bar handler and buildIndexedList, and contactAdapter is given this same
    // list through setNewData.
    private val dataList = ArrayList<ChatIndexesEntity<Any>>()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressBookComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setAddressBookModule(AddressBookModule(this))
                .build()
                .inject(this)
    }

    // Clearing first keeps a repeated load from duplicating rows, because buildIndexedList only
    // appends.
    override fun showAddressBook(adressBean: AdressBean) {
        dataList.clear()
        buildIndexedList(adressBean)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // A new dialog is created on every call, and hideLoading dismisses only the one referenced
        // last.
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.progress_dialog)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    // If permission is missing, loading waits for onRequestPermissionsResult with the same request
    // code.
    fun checkContactPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS),
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS)
        } else {
            //获取通讯录好友
            mPresenter?.loadPhoneContacts(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Contacts are loaded for this request code only when the permission was granted.
            MY_PERMISSIONS_REQUEST_READ_CONTACTS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取通讯录好友
                    mPresenter?.loadPhoneContacts(this)
                }
            }
        }
    }

    // Sets up chat_rv before the permission check, so contacts loaded right after it have a list
    // and layout manager to fill.
    override fun showInviteSent() {

        initChatList()
        checkContactPermission()
    }

    override fun showWarning() {
        ToastUtil.toastShortMessage("已发送邀请短信")
    }

    // For each key with contacts, adds a header and then the non-friend contacts. For example, key
    // "B" with three contacts, two of them friends, adds the header and one contact, and listSize
    // ends at 1, so the header stays. If all three are friends, no contact follows the header,
    // listSize reaches 0, and removeAt(size - 1) removes that header. Keys with empty value lists
    // add nothing.
    fun buildIndexedList(adressBean: AdressBean) {

        for (index in 0 until adressBean.list.size) {
            if (adressBean.list[index].value.size != 0) {
                dataList.add(ChatIndexesEntity(1, "" + (adressBean.list[index].key).toString()))
                var listSize = adressBean.list[index].value.size
                for (pos in 0 until adressBean.list[index].value.size) {
                    // Contacts whose uid is already a friend are skipped and counted down from
                    // listSize.
                    if (ImAppUtil.findUserIsFriendExist(adressBean.list[index].value[pos].uid.toString())) {
                        listSize--
                        continue
                    }
                    dataList.add(ChatIndexesEntity(2, adressBean.list[index].value[pos]))
                }
                if (listSize <= 0) {//该字母下的联系人都已是好友，删除该字母头
                    dataList.removeAt(dataList.size - 1)
                }
            }
        }
        contactAdapter!!.setNewData(dataList)

    }

    companion object {
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_READ_CONTACTS = 0x00C9

        fun start(context: Context?) {
            IntentUtil.redirect(context, AdressBActivity::class.java, false, null)
        }
    }
}
