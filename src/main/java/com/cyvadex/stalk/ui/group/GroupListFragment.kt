/*
 * Shows the groups owned by the logged-in user in two lists, public groups and discussion groups,
 * each with its own adapter. Each time the fragment resumes or becomes visible, loadGroupList
 * fetches every group from the IM SDK and rebuilds both lists. Groups whose owner is not the
 * current user are left out. Each list gets a heading row and is cut to PREVIEW_LIMIT groups,
 * followed by a "more" row when it is longer. The click handlers set up in initData swap a preview
 * for the full list when that row is tapped, and open a group chat for any group row.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter2.ChatMultiAdapter
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

/**
 * 描 述：群分组列表，包含公开群组（Public）、讨论组（Private）
 */
class GroupListFragment : BaseFragment<IPresenter>() {

    companion object

    // 讨论组列表
    val privateGroups: MutableList<MultiItemEntity> = mutableListOf()
    // 公开群组列表
    val publicGroups: MutableList<MultiItemEntity> = mutableListOf()

    // 公开群组适配器
    val publicAdapter = ChatMultiAdapter(mutableListOf())
    // 讨论组适配器
    val privateAdapter = ChatMultiAdapter(mutableListOf())

    // 预览时展示的群数量限制
    val PREVIEW_LIMIT = 3

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_group_list, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both lists share the same wiring: adapter, vertical layout manager and no nested
        // scrolling, so they do not take part in nested scrolling with a scrolling parent.
        requireView().findViewById<RecyclerView>(R.id.rv_public).adapter = publicAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_public).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_private).adapter = privateAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_private).layoutManager = LinearLayoutManager(context)
        
        requireView().findViewById<RecyclerView>(R.id.rv_public).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_private).isNestedScrollingEnabled = false
        // 公开群聊
        publicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val itemType = adapter.getItemViewType(position)
                // typeMember rows here are only the "more" rows built in loadGroupList; tapping
                // one replaces the preview with the full list, heading included.
                if (itemType == ChatMultiAdapter.ItemType.typeMember) {
                    // 点击了展开更多
                    val data = adapter.data[position] as VhData
                    publicAdapter.setList(publicGroups)
                }  else if (itemType == ChatMultiAdapter.ItemType.typeGroup) {
                    // A group row opens a group conversation keyed by the group id and titled with
                    // its name; activity!! throws if the fragment is detached.
                    val gd = adapter.data[position] as GroupData
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.Group
                    chatInfo.chatName = gd.name
                    chatInfo.id = gd.group_id
                    ChatActivity.start(activity!!, chatInfo)
                }
            }
        })

        // 讨论组
        privateAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val itemType = adapter.getItemViewType(position)
                if (itemType == ChatMultiAdapter.ItemType.typeMember) {
                    // 点击了展开更多
                    privateAdapter.setList(privateGroups)
                }  else if (itemType == ChatMultiAdapter.ItemType.typeGroup) {
                    val gd = adapter.data[position] as GroupData
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.Group
                    chatInfo.chatName = gd.name
                    chatInfo.id = gd.group_id
                    ChatActivity.start(activity!!, chatInfo)
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loading runs here as well as in onResume, so it can run twice in a row; each run clears
        // both lists first, so rows are not doubled.
        if (isVisibleToUser) {
            // 加载组列表
            loadGroupList()
        }
    }

    override fun onResume() {
        super.onResume()
        loadGroupList()
    }
    
    /**
     * Logs the SDK login state and user before asking for the group list; the result arrives in a
     * callback that rebuilds both adapters.
     */
    private fun loadGroupList() {
        val loginStatus = TIMManager.getInstance().loginStatus;
        TUIKitLog.i(TAG, "loadGroupListData-loginStatus=$loginStatus")
        val loginUser = TIMManager.getInstance().loginUser;
        TUIKitLog.i(TAG, "loadGroupListData-loginUser=$loginUser")
        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo?>> {
            override fun onSuccess(infos: List<TIMGroupBaseInfo?>) {
                TUIKitLog.i(TAG, "getGroupList success: " + Gson().toJson(infos))
                // The reply can come after the view is destroyed; without this return, requireView
                // and context!! below would throw.
                if (view == null || context == null) {
                    return
                }
                privateGroups.clear()
                publicGroups.clear()
                if (infos.isEmpty()) {
                    TUIKitLog.i(TAG, "getGroupList success but no data")
                } else {
                    for (gb in infos) {
                        if (gb == null) {
                            continue
                        }
                        // 只展示自己创建的群聊
                        if (gb.groupOwner == TIMManager.getInstance().loginUser) {
                            val groupData = ImAppUtil.covertTIMGroupBaseInfo(context!!, gb, ChatMultiAdapter.ItemType.typeGroup)
                            // A group type of exactly "Private" goes to the discussion list; every
                            // other type goes to the public list.
                            if (gb.groupType == "Private") {
                                privateGroups.add(groupData)
                            } else {
                                publicGroups.add(groupData)
                            }
                        }
                    }
                }

                // 无数据时的占位提示图
                if (privateGroups.isNullOrEmpty() && publicGroups.isNullOrEmpty()) {
                    // The empty placeholder shows only when neither list kept a group.
                    requireView().findViewById<View>(R.id.my_group_empty).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.my_group_empty).visibility = View.GONE
                }

                // 刷新公开群聊列表
                var noLimit = true
                if (!publicGroups.isNullOrEmpty()) {
                    val displayData: MutableList<MultiItemEntity> = mutableListOf()
                    val title = VhData()
                    title.set_itemType(ChatMultiAdapter.ItemType.typeTitle)
                    // 生成标题数据
                    title.setTitle("群组 (${publicGroups.size})")
                    title.setMoreDesc(" ")
                    // Example with 5 public groups: the preview is the heading "(5)", the first 3
                    // groups and a "more" row, 5 rows in all. The full list later becomes the
                    // heading plus the 5 groups, 6 rows. With 3 or fewer groups, noLimit stays
                    // true and the full list is shown directly.
                    if (publicGroups.size > PREVIEW_LIMIT) {
                        // 公开群聊数量超出预览限制，仅展示部分
                        noLimit = false

                        displayData.add(title)
                        // addAll copies the three entries, so inserting the heading into
                        // publicGroups later does not shift this preview.
                        displayData.addAll(publicGroups.subList(0, PREVIEW_LIMIT))
                        val more = VhData()
                        more.set_itemType(ChatMultiAdapter.ItemType.typeMember)
                        more.setTitle("Public")
                        displayData.add(more)
                        publicAdapter.setList(displayData)
                    }
                    // 标题加入完整列表，用于展开后展示
                    publicGroups.add(0, title)
                    if (noLimit) {
                        publicAdapter.setList(publicGroups)
                    }
                } else {
                    // With no public groups, the adapter is cleared so rows from an earlier load
                    // disappear.
                    publicAdapter.setList(mutableListOf())
                }

                // 刷新讨论组群聊列表
                noLimit = true
                if (!privateGroups.isNullOrEmpty()) {
                    val displayData: MutableList<MultiItemEntity> = mutableListOf()
                    val title = VhData()
                    // A typeFooter row serves as a spacer before the discussion heading, and it is
                    // used only when the public list above has rows.
                    title.set_itemType(ChatMultiAdapter.ItemType.typeFooter)
                    val privateTitle = VhData()
                    privateTitle.set_itemType(ChatMultiAdapter.ItemType.typeTitle)
                    // 生成标题数据
                    privateTitle.setTitle("讨论组 (${privateGroups.size})")
                    privateTitle.setMoreDesc(" ")
                    // By now publicGroups holds its heading only if it had groups, so emptiness
                    // here still means there were no public groups.
                    if (!publicGroups.isNullOrEmpty()) {
                        // 公开群组中存在群聊，需要展示占位
                        displayData.add(0, title)
                    }
                    displayData.add(privateTitle)
                    if (privateGroups.size > PREVIEW_LIMIT) {
                        // 私有群聊数量超出预览限制，仅展示部分
                        noLimit = false

                        displayData.addAll(privateGroups.subList(0, PREVIEW_LIMIT))
                        val more = VhData()
                        more.set_itemType(ChatMultiAdapter.ItemType.typeMember)
                        more.setTitle("Private")
                        displayData.add(more)
                        privateAdapter.setList(displayData)
                    }
                    // The full list gets the same leading rows as the preview, so expanding keeps
                    // the spacer and heading in place.
                    if (!publicGroups.isNullOrEmpty()) {
                        // 标题加入完整列表，用于展开后展示
                        privateGroups.add(0, title)
                        privateGroups.add(1, privateTitle)
                    } else {
                        privateGroups.add(0, privateTitle)
                    }
                    if (noLimit) {
                        privateAdapter.setList(privateGroups)
                    }
                } else {
                    privateAdapter.setList(mutableListOf())
                }
            }

            // On failure the lists are not cleared, and the safe calls skip the placeholder if the
            // view is already gone.
            override fun onError(code: Int, desc: String) {
                TUIKitLog.e(TAG, "getGroupList err code = $code, desc = $desc")
                // 展示暂无数据
                view?.findViewById<View>(R.id.my_group_empty)?.visibility = View.VISIBLE
            }
        })
    }
}
