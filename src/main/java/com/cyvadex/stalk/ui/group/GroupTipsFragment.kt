/*
 * Shows the group notification list, with a spinning loading icon until the server's notice list
 * arrives. On start, group apply infos are loaded from the UIKit provider into applyInfos while
 * the IM SDK's first page of group pendencies is read; pendencies with a non-empty auth are
 * serialized to JSON and posted to the server, and then the notices are fetched and bound to the
 * adapter. Agree and ignore actions look up the matching apply info, call the provider and update
 * the item's status in place, and ignores are also reported to the server. Views are found through
 * a per-view cache that onDestroyView clears.
 */
package com.cyvadex.stalk.ui.group

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.PendenBean
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbservertwo
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.cyvadex.stalk.base.BaseImFragment
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.PopupList
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.apply.GraoupTipsBean
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupTippAdapter
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupTippBean
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class GroupTipsFragment : BaseImFragment() {
    private var provider: GroupInfoProvider? = null //提供数据
    /**
     * Readable from outside but assigned only inside this fragment, in onActivityCreated.
     */
    var adapter: GroupTippAdapter? = null //用数据适配
        private set
    private var animation: Animation? = null //图标动画
    /**
     * Maps view ids to views found in the current view hierarchy; it is created lazily in
     * findCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Starts empty and is replaced only by setApplyInfos; acceptApply and refuseApply search it,
     * so until loadApplyInfos succeeds, neither one finds a match.
     */
    private var applyInfos: List<GroupApplyInfo> = ArrayList()
    private val pageSize: Long = 20 //每页数量

    /**
     * The loading dialog is shown and the list hidden here, and loadNotices later swaps them back.
     * Both loads start only after the adapter, title bar and RecyclerView are set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (findCachedView(R.id.include_dialog) as ConstraintLayout).visibility = View.VISIBLE
        (findCachedView(R.id.rv_group_tips) as RecyclerView).visibility = View.GONE
        playIconAnimation()
        provider = GroupChatManagerKit.getInstance().provider
        adapter = GroupTippAdapter(R.layout.item_group_tips)
        // The ignore popup is offered only for items whose type is "1" and whose status is "0".
        // Accepting sets status 1 and ignoring sets 2, so handled items get no menu.
        adapter?.setOnItemLongClickListener { adapter1, setasd, position ->
                if (TextUtils.equals("1",(adapter?.data?.get(position) as GraoupTipsBean.DataBean.ListBean?)?.type.toString()) &&
                    TextUtils.equals("0",(adapter?.data?.get(position) as GraoupTipsBean.DataBean.ListBean?)?.status.toString())) {
                    val popupList = PopupList(context)
                    val menuActions: MutableList<PopMenuAction> = ArrayList()
                    val ignore = PopMenuAction()
                    ignore.iconResId = com.tencent.qcloud.tim.uikit.R.drawable.ic_ignore_apply
                    ignore.actionName = "忽略申请"
                    menuActions.add(ignore)
                    popupList.show2(setasd, menuActions, object :
                        PopupList.PopupListListener {
                        override fun showPopupList(
                            adapterView: View,
                            contextView: View,
                            position1: Int
                        ): Boolean {
                            return true
                        }

                        override fun onPopupListClick(contextView: View, position1: Int, data: Int) {
                            // Uses the long-pressed item's position from the outer listener, not
                            // the popup's own position1, so the request goes to the item that was
                            // pressed.
                            refuseApply(
                                adapter?.data?.get(position) as GraoupTipsBean.DataBean.ListBean?,
                                position,
                                (adapter!!.data[position] as GraoupTipsBean.DataBean.ListBean).id.toString())
                        }
                    })
                }
            // Returns true on every long press, even when no popup was shown, so the press counts
            // as handled.
            true
        }
        // Only the agree button is handled here; ignoring is reached through the long-press menu.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_agree -> {
                    (this.adapter!!.data[position] as GraoupTipsBean.DataBean.ListBean).id.toString()
                    acceptApply(this.adapter?.data?.get(position) as GraoupTipsBean.DataBean.ListBean?, position)
                }
            }
        }
        (findCachedView(R.id.group_tips_title_bar) as TitleBarLayout).setRightIconText("清空已处理")
        (findCachedView(R.id.group_tips_title_bar) as TitleBarLayout).setOnRightClickListener {
            // Clears handled notices on the server and then reloads the list.
            requestClean()
        }
        (findCachedView(R.id.group_tips_title_bar) as TitleBarLayout).rightIcon.visibility = View.GONE
        (findCachedView(R.id.group_tips_title_bar) as TitleBarLayout).rightIconText.setTextColor(Color.parseColor("#4A4A4A"))
        (findCachedView(R.id.group_tips_title_bar) as TitleBarLayout).setTitle("群通知",
            ITitleBarLayout.POSITION.MIDDLE)
        (findCachedView(R.id.group_tips_title_bar) as TitleBarLayout).setOnLeftClickListener(View.OnClickListener { activity?.finish() })
        //捏造一个空页面
        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.item_empty_group_tips, null, false)
        // Shown by the adapter when the notice list is empty, including after setList(null).
        adapter?.setEmptyView(emptyView)
        (findCachedView(R.id.rv_group_tips) as RecyclerView).adapter = adapter
        (findCachedView(R.id.rv_group_tips) as RecyclerView).layoutManager = LinearLayoutManager(activity)
        // Divider inset by 15dp at the start and 0 at the end, 1px thick, drawn in line_color.
        val verticalDivider = context!!.dividerBuilder()
        verticalDivider.insets(
            ScreenUtil.getPxByDp(15f),
            ScreenUtil.getPxByDp(0f)
        )
        verticalDivider.color(resources.getColor(R.color.line_color))
        verticalDivider.size(1, TypedValue.COMPLEX_UNIT_PX)
        val dividerDecoration = verticalDivider.build()
        dividerDecoration.addTo(findCachedView(R.id.rv_group_tips) as RecyclerView)
        provider = GroupChatManagerKit.getInstance().provider
        loadApplyInfos()
        loadPendencies()
    }

    //把数据解析出来
    private fun loadNotices(){
        RetrofitRequest
            .notices()
            .subscribe(object: Callbackbserver<GraoupTipsBean>(context,GraoupTipsBean::class.java){
                override fun success(resultListInfo: GraoupTipsBean) {
                    // The response can arrive after the view is destroyed; findCachedView would
                    // then return null and the casts below would throw.
                    if (this@GroupTipsFragment.view == null) return
                    (findCachedView(R.id.include_dialog) as ConstraintLayout).visibility = View.GONE
                    (findCachedView(R.id.rv_group_tips) as RecyclerView).visibility = View.VISIBLE
                    // A missing data or list is passed as null, which clears any previous items.
                    if (resultListInfo.data?.list != null){
                        adapter?.setList(resultListInfo.data.list)
                    }else {
                        adapter?.setList(null)
                    }
                }
            })
    }
    private fun loadPendencies(){
        val param = TIMGroupPendencyGetParam()
        // Timestamp 0 with pageSize 20 asks for only the first page; no further pages are
        // requested, so at most 20 pendencies are considered.
        param.timestamp = 0L
        param.numPerPage=pageSize
        TIMGroupManager.getInstance().getGroupPendencyList(param, object : TIMValueCallBack<TIMGroupPendencyListGetSucc> {
            // On error, notices load without uploading pendencies.
            override fun onError(code: Int, desc: String) {
                loadNotices()
            }
            override fun onSuccess(result: TIMGroupPendencyListGetSucc) {
                val pendencies: MutableList<TIMGroupPendencyItem> = result.pendencies
                val listT = mutableListOf<PendenBean>()
                for (i in pendencies.indices) {
                    val pendencyItem = pendencies[i]
                    // Only items with a non-empty auth are forwarded. For example, 3 pendencies
                    // with one empty auth give 2 PendenBeans.
                    if (pendencyItem.auth.isNotEmpty()){
                        val p1 = PendenBean(pendencyItem.addTime.toString(),pendencyItem.fromUser,pendencyItem.groupId,pendencyItem.pendencyType.toString(),pendencyItem.requestMsg,pendencyItem.requestUserData,pendencyItem.toUser)
                        listT.add(p1)
                    }
                }
                // With nothing to upload, the notices are fetched directly rather than through
                // postNotice.
                if (listT.size==0) {
                    loadNotices()
                }else {
                    // Gson turns the list into a JSON array string of the PendenBean fields, which
                    // is the body postNotice sends.
                    val listj: String = Gson().toJson(listT)
                    postNotice(listj)
                }
            }
        })
    }

    /**
     * Runs at the same time as loadPendencies, and neither waits for the other.
     */
    private fun loadApplyInfos() {
        provider?.loadApplyInfo(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                setApplyInfos(data as MutableList<GroupApplyInfo>)
            }

            // On failure applyInfos keeps its previous value, which is empty on first load.
            override fun onError(module: String, errCode: Int, errMsg: String) {
            }
        })
    }
    //上报一个状态
    private fun reportStatus(position:Int,id:String,status:Int){
        RetrofitRequest
            .status(id,status.toString())
            .subscribe(object : Callbackbservertwo<GroupTippBean>(context, GroupTippBean::class.java) {
                override fun success(info: GroupTippBean?) {
                }
            })
    }
    //同意申请
    private fun acceptApply(bean: GraoupTipsBean.DataBean.ListBean?, position: Int){
        var selecitonInfo: GroupApplyInfo? = null
        for (groupApplyInfo in applyInfos) {
            if (groupApplyInfo.pendencyItem?.groupId == bean?.group_id &&
                groupApplyInfo.pendencyItem?.fromUser == bean?.target.toString()) {
                selecitonInfo = groupApplyInfo
                break
            }
        }
        // With no matching apply info nothing happens, not even a toast.
        if (selecitonInfo != null) {
            provider!!.acceptApply(selecitonInfo, object : IUIKitCallBack {
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtil.toastLongMessage(errMsg)
                }

                override fun onSuccess(data: Any?) {
                    ToastUtil.toastShortMessage("已同意")
                    // The position was captured at click time; the item is rechecked for null
                    // before its status is set to 1 and the list redrawn.
                    val item=adapter?.data?.get(position)
                    if (item!=null){
                        adapter!!.data[position].status = 1
                        adapter!!.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    /**
     * Uses the same group id and target matching as acceptApply; id is the notice's server id,
     * used when the ignore is reported.
     */
    fun refuseApply(bean: GraoupTipsBean.DataBean.ListBean?,position1:Int,id: String) {
        var selecitonInfo: GroupApplyInfo? = null
        for (groupApplyInfo in applyInfos) {
            if (groupApplyInfo.pendencyItem?.groupId == bean?.group_id &&
                groupApplyInfo.pendencyItem?.fromUser == bean?.target.toString()) {
                selecitonInfo = groupApplyInfo
                break
            }
        }
        if (selecitonInfo != null) {
            provider!!.refuseApply(selecitonInfo, object : IUIKitCallBack {
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    // Error code 10024 is treated as "already handled" and still reported as
                    // status 2. Other errors are shown as a message.
                    if (10024 == errCode) {
                        ToastUtil.toastShortMessage("已经处理过了")
                        reportStatus(position1,id,2)
                    } else {
                        ToastUtil.toastLongMessage(errMsg)
                    }
                }

                // Marks the item as ignored (status 2) locally first, then reports status 2 to the
                // server.
                override fun onSuccess(data: Any?) {
                    ToastUtil.toastShortMessage("已忽略")
                    adapter!!.data[position1].status = 2
                    adapter!!.notifyDataSetChanged()
                    reportStatus(position1,id,2)
                }
            })

        }
    }

    /**
     * Replaces the list rather than merging into it.
     */
    fun setApplyInfos(applyInfos: List<GroupApplyInfo>) {
        this.applyInfos = applyInfos
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned view.
        return inflater.inflate(R.layout.fragment_group_tips,container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here stops findCachedView from returning views of a destroyed
        // hierarchy after the view is recreated.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null when the fragment has no view. A null lookup is also stored, but a null entry
     * is looked up again on the next call.
     */
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![resId]
        if (view == null) {
            val rootView: View? = this.view
            if(rootView != null){
                view = rootView.findViewById(resId)
                viewCache!![resId] = view
            }
        }
        return view
    }
    private fun requestClean(){
        RetrofitRequest
            .clean()
            .subscribe(object : Callbackbservertwo<GroupTippBean>(context, GroupTippBean::class.java) {
                override fun success(info: GroupTippBean?) {
                    // Only a 200 code counts as success and reloads the notices; any other code
                    // shows the failure toast and leaves the list as it is.
                    if (info?.code == 200) {
                        ToastUtil.toastShortMessage("已清空")
                        loadNotices()
                    }else{
                        ToastUtil.toastShortMessage("清空失败")
                    }
                }
            })
    }
    /**
     * Uploads the JSON pendency list built in loadPendencies; only a 200 code leads on to
     * loadNotices.
     */
    private fun postNotice(listj: String) {
        RetrofitRequest
            .notices(listj)
            .subscribe(object: Callbackbserver<GroupTippBean>(context, GroupTippBean::class.java){
                override fun success(info: GroupTippBean?) {
                    if (info?.code == 200) {
                        loadNotices()
                    }
                }
            })
    }

    /**
     * The rotate animation is loaded once and reused on later calls.
     */
    fun playIconAnimation() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.connect_rotate)
        }
        (findCachedView(R.id.iv_icon) as ImageView).animation=animation
    }

}
