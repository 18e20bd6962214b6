/*
 * Shows the conversation list so the user can pick one, with some item types left out. Every
 * constructor calls init, which inflates the layout, attaches an empty ConversationListAdapter and
 * asks ConversationManagerKit to load conversations. The load callback copies the kept items into
 * a new ConversationProvider and hands it to the adapter. Setting a conversation on top and
 * deleting one go straight to ConversationManagerKit. The title bar, list, friends row and search
 * bar are reached through accessors.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.conversation_select_layout.view.*

class SelectConversationLayout : RelativeLayout, IConversationLayout {
    // Assigned in init, which every constructor calls, so it is set once construction finishes.
    lateinit var conversationAdapter: ConversationListAdapter

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    private fun init() {
        // Inflation must come first because the synthetic view properties used below resolve
        // against the inflated children.
        inflate(context, R.layout.conversation_select_layout, this)
        // The list starts empty so it has an adapter before the load result arrives.
        var listData : MutableList<MultiItemEntity> = ArrayList()
        conversationAdapter = ConversationListAdapter(listData)
        conversationList.adapter = conversationAdapter
        conversationList.setItemAvatarRadius(42)
        conversation_select_stl.hideSoftInput()
        Log.d("ConnnversationLayout", "ConversationManagerKit.instance=" + ConversationManagerKit.instance)
        // Results arrive only through this callback; until then the adapter shows whatever it
        // already holds.
        ConversationManagerKit.instance.loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                if (data is IConversationProvider) {
                    var contactUserProvider  = data as IConversationProvider
                    var showItem :MutableList<MultiItemEntity> =  ArrayList()
                    // item types 9 and 3 are not offered for selection
                    contactUserProvider.dataSource?.forEach {
                        if(it.itemType  != 9&& it.itemType != 3){
                            showItem.add(it)
                        }
                    }
                    // A new provider holds only the kept items, so the provider returned by the
                    // load is not changed here.
                    val provider = ConversationProvider()
                    provider.setDataSource(showItem)
                    conversationAdapter?.setDataProvider(provider)
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                // On failure the adapter keeps its current data and a long toast reports the
                // error.
                ToastUtil.toastLongMessage("加载消息失败")
            }
        })
        // The adapter shows this view while it holds no items, for example before the load returns
        // or when every loaded item was filtered out.
        conversationAdapter?.setEmptyView(getEmptyDataView("暂无聊天会话"))
    }

    override fun getTitleBar(): TitleBarLayout {
        // The !! throws if the inflated layout has no view with this id.
        return conversation_title!!
    }

    override fun getConversationList(): ConversationListLayout {
        return conversation_list!!
    }


    // Does nothing; this layout keeps no reference to a parent.
    override fun setParentLayout(parent: Any) {}

    override fun setConversationTop(position: Int, conversation: ConversationInfo) {
        ConversationManagerKit.instance.setConversationTop(position, conversation)
    }

    override fun deleteConversation(position: Int, conversation: ConversationInfo) {
        ConversationManagerKit.instance.deleteConversation(position, conversation)
    }

    // Looked up by id on every read rather than cached.
    val lcvFriends: LineControllerView
        get() = findViewById(R.id.lcv_friends)

    // Shows the left back icon and hides the right-side group, leaving the title and left icon.
    fun initTitleBar(title: String?, position: ITitleBarLayout.POSITION?) {
        conversation_title!!.setTitle(title, position)
        conversation_title!!.leftIcon.visibility = View.VISIBLE
        conversation_title.rightGroup.visibility = View.GONE
    }

    // The view is inflated against the list for its layout params but not attached (false),
    // because the adapter attaches it as its empty view.
    fun getEmptyDataView(emptyStr:String = "")  :View{
        var view =  LayoutInflater.from(context) .inflate(R.layout.base_empty,conversation_list,false);
        (view.findViewById<TextView>(R.id.notdata_cotent))?.setText(emptyStr)
        // swallow clicks on the empty view
        view.setOnClickListener{}
        return  view
    }

    // Looked up by id on every access rather than cached.
    val searchTopLayout: SearchTopLayout get() {
        return  findViewById(R.id.conversation_select_stl)
    }
}
