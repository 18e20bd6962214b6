/*
 * Shows the groups the logged-in user has joined but does not own, in two RecyclerViews: groups
 * whose type is "Private" and all other groups. Each load asks the IM SDK for the joined groups
 * and rebuilds both backing lists. Each adapter then gets either the whole list with a title row,
 * or a preview of the first few groups plus a member row that expands to the whole list when
 * tapped. A load runs on every resume and whenever the fragment becomes visible, and tapping a
 * group row opens a chat with that group.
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
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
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

class GroupListFragment2 : BaseFragment<IPresenter>() {

    /**
     * After a successful load these lists also hold their leading title row, and the private one a
     * divider row when public groups exist, so they can be handed to an adapter unchanged when its
     * member row is tapped.
     */
    val privateGroups: MutableList<MultiItemEntity> = mutableListOf()
    val publicGroups: MutableList<MultiItemEntity> = mutableListOf()

    val publicAdapter: ChatMultiAdapter = ChatMultiAdapter(mutableListOf())
    val privateAdapter: ChatMultiAdapter = ChatMultiAdapter(mutableListOf())

    /**
     * Threshold for the preview: a section with more groups than this shows only its first three,
     * followed by a member row.
     */
    val maxPreviewCount: Int = 3



    private fun loadJoinGroupList() {
        TUIKitLog.i(TAG, "loadJoinGroupListData-loginStatus=" + TIMManager.getInstance().loginStatus)

        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>> {
            override fun onError(code: Int, desc: String) {
                TUIKitLog.e(TAG, "getGroupList err code = $code, desc = $desc")
                // On failure only the empty placeholder is shown; both adapters keep whatever they
                // showed before.
                view?.findViewById<View>(R.id.my_group_empty)?.visibility = View.VISIBLE
            }

            override fun onSuccess(infos: List<TIMGroupBaseInfo>) {
                TUIKitLog.i(TAG, "getGroupList success: ${Gson().toJson(infos)}")
                // The callback can arrive after the fragment has lost its context, in which case
                // nothing is rebuilt.
                val ctx = context ?: return
                // Clearing is needed because a load runs on every resume and visibility change,
                // and the lists would otherwise grow on each run.
                privateGroups.clear()
                publicGroups.clear()

                if (infos.isEmpty()) {
                    TUIKitLog.i(TAG, "getGroupList success but no data")
                    privateAdapter.setList(ArrayList())
                } else {
                    for (info in infos) {
                        if (info != null) {
                            // Groups the current user owns are skipped, so they count neither
                            // toward the title totals nor toward the empty-state check.
                            if (info.getGroupOwner() != TIMManager.getInstance().loginUser) {
                                val list: MutableList<MultiItemEntity>
                                if (info.groupType == "Private") {
                                    list = privateGroups
                                } else {
                                    list = publicGroups
                                }
                                // Each kept group becomes a row of type TypeGroup, which the click
                                // handlers below cast to GroupData.
                                list.add(ImAppUtil.covertTIMGroupBaseInfo(ctx, info, ChatMultiAdapter.itemTypes.TypeGroup))
                            }
                        }
                    }
                }

                if (privateGroups.isEmpty() && publicGroups.isEmpty()) {
                    view?.findViewById<View>(R.id.my_group_empty)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<View>(R.id.my_group_empty)?.visibility = View.GONE
                }

                // Worked example with 5 public groups: the adapter gets the title "群组 (5)", groups
                // 1 to 3 and a member row, 5 items in all. publicGroups becomes the title plus 5
                // groups, which is shown after the member row is tapped. With 2 groups, the title
                // plus 2 groups is set directly.
                if (publicGroups.isNotEmpty()) {
                    val list = ArrayList<MultiItemEntity>()
                    var isBreak: Boolean = true

                    val data = VhData().apply {
                        _itemType = ChatMultiAdapter.itemTypes.TypeTitle
                        // The size is read before the title row is inserted, so it counts only
                        // groups.
                        title = "群组 (${publicGroups.size})"
                        moreDesc = " "
                    }

                    if (publicGroups.size > maxPreviewCount) {
                        list.add(data)
                        // The subList view is copied into the preview right away, before the
                        // insertion at index 0 below changes publicGroups.
                        list.addAll(publicGroups.subList(0, maxPreviewCount))
                        list.add(VhData().apply {
                            _itemType = ChatMultiAdapter.itemTypes.TypeMember
                            title = "Public"
                        })
                        isBreak = false
                        publicAdapter.setList(list)
                    }

                    // The title is added to the full list after the preview is built, so both
                    // versions start with the same title row.
                    publicGroups.add(0, data)
                    if (isBreak)
                        publicAdapter.setList(publicGroups)
                } else {
                    publicAdapter.setList(ArrayList())
                }

                if (privateGroups.isNotEmpty()) {
                    val list = ArrayList<MultiItemEntity>()
                    var isBreak: Boolean = true

                    // A footer-type row serves as a divider between the two sections, and is only
                    // used when the public section has content.
                    val divider = VhData().apply { _itemType = ChatMultiAdapter.itemTypes.TypeFooter }

                    val data = VhData().apply {
                        _itemType = ChatMultiAdapter.itemTypes.TypeTitle
                        title = "讨论组 (${privateGroups.size})"
                        moreDesc = " "
                    }

                    if (publicGroups.isNotEmpty()) {
                        list.add(0, divider)
                    }

                    list.add(data)

                    // Example with 4 private groups and some public ones: the preview is the
                    // divider, the title, 3 groups and the member row, 6 items; the full list is
                    // the divider, the title and 4 groups.
                    if (privateGroups.size > maxPreviewCount) {
                        list.addAll(privateGroups.subList(0, maxPreviewCount))
                        list.add(VhData().apply {
                            _itemType = ChatMultiAdapter.itemTypes.TypeMember
                            title = "Private"
                        })
                        isBreak = false
                        privateAdapter.setList(list)
                    }

                    // The full list gets the same leading rows as the preview, in the same order,
                    // so expanding keeps the header in place.
                    if (publicGroups.isNotEmpty()) {
                        privateGroups.add(0, divider)
                        privateGroups.add(1, data)
                    } else {
                        privateGroups.add(0, data)
                    }

                    if (isBreak)
                        privateAdapter.setList(privateGroups)
                } else {
                    privateAdapter.setList(ArrayList())
                }
            }
        })
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_group_list2, container, false)
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    }

    /**
     * The view is expected to exist here, since initView has already inflated it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //初始化视图
        view!!.findViewById<RecyclerView>(R.id.rv_public).apply {
            adapter = publicAdapter
            layoutManager = LinearLayoutManager(this@GroupListFragment2.context)
        }

        view!!.findViewById<RecyclerView>(R.id.rv_private).apply {
            adapter = privateAdapter
            layoutManager = LinearLayoutManager(this@GroupListFragment2.context)
        }

        view!!.findViewById<RecyclerView>(R.id.rv_public).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.rv_private).isNestedScrollingEnabled = false

        //设置点击事件
        publicAdapter.setOnItemClickListener { adapter, _, position ->
            when {
                (adapter.getItemViewType(position) == ChatMultiAdapter.itemTypes.TypeMember) -> {
                    (adapter.data[position] as VhData).run {

                    }
                    // Tapping the member row replaces the preview with the full list, title
                    // included; the next load shows the preview again.
                    publicAdapter.setList(publicGroups)
                }
                (adapter.getItemViewType(position) == ChatMultiAdapter.itemTypes.TypeGroup) -> {
                    (adapter.data[position] as GroupData).run {
                        // A group row opens ChatActivity as a group conversation, using the row's
                        // name and group_id; the fragment must still be attached to an activity.
                        val info = ChatInfo()
                        info.type = TIMConversationType.Group
                        info.chatName = name
                        info.id = group_id
                        ChatActivity.start(activity!!, info)
                    }
                }
            }
        }

        privateAdapter.setOnItemClickListener { adapter, _, position ->
            when {
                (adapter.getItemViewType(position) == ChatMultiAdapter.itemTypes.TypeMember) -> privateAdapter.setList(privateGroups)
                (adapter.getItemViewType(position) == ChatMultiAdapter.itemTypes.TypeGroup) -> {
                    (adapter.data[position] as GroupData).run {
                        val info = ChatInfo()
                        info.type = TIMConversationType.Group
                        info.chatName = name
                        info.id = group_id
                        ChatActivity.start(activity!!, info)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        TUIKitLog.i(TAG, "loadJoinGroupListData-onResume=")
        // When a resume and a visibility change both happen, two loads can run, and each rebuilds
        // the lists from scratch.
        loadJoinGroupList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        TUIKitLog.i(TAG, "loadJoinGroupListData-setUserVisibleHint=" + isVisibleToUser)
        // Only becoming visible triggers a load; becoming hidden leaves the lists as they are.
        if (isVisibleToUser) {
            loadJoinGroupList()
        }
    }

    companion object
}
