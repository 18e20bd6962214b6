/*
 * Shows a group's info page and connects its controls to the app's screens: the QR code, sharing,
 * reporting, deleting the group, adding, removing and listing members, group management and member
 * profiles. onCreateView inflates the layout and then calls setupViews. setupViews reads the group
 * id from the arguments, sets listeners on the GroupInfoLayout, installs a router for member and
 * admin actions, and starts an async lookup that stores the group detail. Every handler shares
 * groupId. onResume and onHiddenChanged pass groupId to the layout again whenever the page is
 * shown.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.mvp.http.entity.GroupDeleteBean
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.cyvadex.stalk.mvp.listener.CancelableRequest
import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.widget.BottomMenuReportDialog
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoLayout
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

/**
 * 群聊管理
 */
class GroupConversationManagFragment : BaseImFragment() {

    /**
     * Log tag used when the group lookup fails.
     */
    val TAG2 = "GroupConversationManagFragment"
    private var rootView: View? = null
    /**
     * Stays empty until setupViews copies it from the "group_id" argument.
     */
    private var groupId = ""
    /**
     * Filled only by the async lookup's success callback, so it is null before that and after a
     * failed lookup; the menu handlers check for null.
     */
    private var groupDetailInfo: TIMGroupDetailInfoResult? = null // 群详细信息
    private var groupInfoLayout: GroupInfoLayout? = null
    /**
     * Emptied in onDestroyView through clearViewCache.
     */
    private var viewCache: HashMap<Any, Any>? = null // 缓存

    /**
     * Must run after rootView is inflated, because every view is found through rootView.
     */
    private fun setupViews() {
        // arguments!! throws if the fragment was created without a Bundle; a missing key yields
        // "".
        groupId = arguments!!.getString("group_id", "")

        groupInfoLayout = rootView?.findViewById(R.id.group_info_layout)
        groupInfoLayout?.let {
            // Gives the layout the signed-in user's real name from the login store.
            it.setLoginUserNick(SPULoginUtil.getRealname())
        }

        groupInfoLayout.apply {
            this?.ivGroupCode?.setOnClickListener {
                QrActivity.launcher.start(activity, groupId.toString(), "2")

            }
        }
        groupInfoLayout?.titleBar?.apply {
            // The left title button finishes the whole host activity, not only this fragment.
            this?.setOnLeftClickListener {
                activity?.apply {
                    finish()
                }
            }
        }

        groupInfoLayout?.titleBar?.apply {
            this?.setOnRightClickListener {
                //（群信息页）是否显示举报功能
                var showReport = true
                // If the detail has not loaded yet, showReport stays true; for example, groupType
                // "Public" gives true and "Private" gives false.
                getGroupDetailInfo()?.apply {
                    showReport = groupType != "Private"
                }
                // onStart shares the group as a card, onFinish reports it, and cancel does
                // nothing.
                BottomMenuReportDialog(activity!!, object : CancelableRequest {
                    override fun onStart() {
                        // The card message is stored before the picker opens, so the conversation
                        // selector has something to send in Share mode.
                        SelectConversationActivity.setSharedInfo(
                            MessageInfoUtil.buildCardGroupMessage(
                                groupId
                            )
                        )
                        SelectConversationActivity.startConversationSelect(
                            activity!!,
                            Constants.ConversationOptTye.Share.code
                        ) //打开会话选择页

                    }

                    // Does nothing while the detail is still null; otherwise a "Private" group is
                    // reported with type "2" and any other type with "3".
                    override fun onFinish() {
                        getGroupDetailInfo()?.also {
                            // 举报
                            val reportTypy =
                                if (TextUtils.equals(
                                        it.groupType,
                                        "Private"
                                    )
                                ) {
                                    "2"
                                } else {
                                    "3"
                                }
                            ReportActivity.startActivity(
                                activity!!,
                                groupId.toString(),
                                reportTypy
                            )
                        }
                    }

                    override fun cancel() {

                    }

                }, showReport = showReport).show()
            }
        }

        // The layout calls this router for member and admin actions. Each forward method puts the
        // GroupInfo under "groupInfo" and opens a child fragment through addFragment with true.
        groupInfoLayout?.setRouter(object : IGroupMemberRouter {
            override fun deleteGroup(info: GroupInfo) {
                // Runs only the server delete here; the local cleanup happens in success.
                RetrofitRequest.deleteGroup(groupId)
                    .subscribe(object : Callbackbserver<GroupDeleteBean>(
                        context,
                        GroupDeleteBean::class.java
                    ) {
                        override fun success(groupDeleteBean: GroupDeleteBean) {
                            // First the local conversation is removed by info.id, then the chat
                            // kit is told the user left the group, and last the page closes.
                            ConversationManagerKit.getInstance().deleteConversation(info.id, true)
                            GroupChatManagerKit.getInstance().onGroupForceExit()
                            activity?.finish()
                        }
                    })
            }

            override fun forwardAddMember(info: GroupInfo) {
                val fragment: Fragment = GroupMemberInviteFragment()
                val bundle = Bundle()
                bundle.putSerializable("groupInfo", info)
                fragment.arguments = bundle
                addFragment(fragment, true)
            }

            override fun forwardDeleteMember(info: GroupInfo) {
                val fragment: Fragment = GroupMemberDeleteFragment()
                val bundle = Bundle()
                bundle.putSerializable("groupInfo", info)
                fragment.arguments = bundle
                addFragment(fragment, true)
            }

            override fun forwardGroupManager(info: GroupInfo) {
                // A "Private" group goes to owner transfer and a "Public" group goes to group
                // management; "ChatRoom" and any other type open nothing.
                if (TextUtils.equals(info.groupType, "Private")) {
                    val fragment: Fragment = GroupTransferOwnerFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("groupInfo", info)
                    fragment.arguments = bundle
                    addFragment(fragment, true)
                } else if (TextUtils.equals(info.groupType, "Public")) {
                    val fragment: Fragment = GroupManageFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("groupInfo", info)
                    fragment.arguments = bundle
                    addFragment(fragment, true)
                } else if (TextUtils.equals(info.groupType, "ChatRoom")) {
                }
            }

            override fun forwardListMember(info: GroupInfo) {
                val fragment: Fragment = GroupMemberAllFragment()
                val bundle = Bundle()
                bundle.putSerializable("groupInfo", info)
                fragment.arguments = bundle
                addFragment(fragment, true)
            }

            // Opens the tapped member's profile with group as the add source and a preset greeting
            // that names the group and the current user's real name.
            override fun forwardLookGroupMember(info: GroupInfo, groupMemberInfo: GroupMemberInfo) {
                val chatInfo = ChatInfo()
                chatInfo.id = groupMemberInfo.getAccount().toString()
                val forword =
                    "我是群聊“${info.getGroupName()}”的${SPULoginUtil.getRealname()}"
                FriendProfileActivity.start(
                    activity!!,
                    chatInfo,
                    TUIKitConstants.AddSourceType.Type_group,
                    forword
                )
            }

            // Uses the id from info rather than groupId, with the same "2"/"3" mapping as the
            // title-bar menu.
            override fun forwardReport(info: GroupInfo) {
                // 举报
                if (TextUtils.equals(info.groupType, "Private")) {
                    ReportActivity.startActivity(
                        activity!!,
                        info.getId(),
                        "2"
                    )
                } else {
                    ReportActivity.startActivity(
                        activity!!,
                        info.getId(),
                        "3"
                    )
                }
            }
        })


        // On error the failure is only logged and groupDetailInfo stays null, so the menu keeps
        // showing the report entry.
        ImAppUtil.findGroupSync(groupId, object : IUIKitCallBack {
            override fun onError(module: String, code: Int, errMsg: String) {
                TUIKitLog.e(
                    TAG2,
                    "loadGroupPublicInfo failed, code: $code|desc: $errMsg"
                )
            }

            override fun onSuccess(data: Any?) {
                // A null or differently typed result makes this cast throw.
                val groupDetailInfo: TIMGroupDetailInfoResult =
                    data as TIMGroupDetailInfoResult
                setGroupDetailInfo(groupDetailInfo)
            }
        })
    }

    /**
     * Written only by the lookup callback and read by the title-bar menu.
     */
    fun setGroupDetailInfo(groupDetailInfo: TIMGroupDetailInfoResult?) {
        this.groupDetailInfo = groupDetailInfo
    }

    fun getGroupDetailInfo() = groupDetailInfo
    fun getGroupId() = groupId


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView =
            inflater.inflate(R.layout.group_info_fragment, container, false)
        // setupViews runs after inflation, so rootView is set before it searches for views.
        setupViews()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, groupId is passed back to the layout.
        if (!hidden) {
            groupInfoLayout?.let {
                it.setGroupId(groupId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes groupId to the layout again on every resume, as onHiddenChanged does when the
        // fragment is shown.
        groupInfoLayout?.setGroupId(groupId);
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

}
