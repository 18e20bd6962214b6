/*
 * Shows a group's detail screen: onCreateView inflates the layout, and initView reads the group
 * id, connects the title bar, QR icon and member router to other screens, and starts a group
 * lookup. When that lookup succeeds, its result is stored in groupInfoResult. Each onResume passes
 * the group id to the layout and fetches the member list again over HTTP, turning each entry into
 * a GroupMemberInfo row. groupInfoResult stays null until the lookup succeeds, so the menu's
 * report action does nothing before then.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.utils.LogUtils
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.mvp.http.entity.GroupMemberListBean
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.cyvadex.stalk.mvp.listener.CancelableRequest
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.widget.BottomMenuReportDialog
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupDetailLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class GroupDetailFragment : BaseImFragment() {


    /**
     * Null until initView finds the view; every later use is a safe call, so a missing view skips
     * that wiring instead of throwing.
     */
    private  var detailLayout: GroupDetailLayout?=null
    private  var rootView: View? = null
    /**
     * Written only through setGroupDetailInfo, which the group lookup calls on success; if the
     * lookup fails it stays null.
     */
    var groupInfoResult: TIMGroupDetailInfoResult? = null
        private set

    /**
     * Empty until initView reads the "group_id" argument; the same empty default is kept if the
     * key is absent.
     */
    var groupId: String = ""
        private set

    val TAG = "GroupDetailFragment"

    private fun loadGroupMembers() {

        // Runs on every onResume, and each response replaces the member list shown by the layout.
        RetrofitRequest.groupMembers(groupId).subscribe(object : Callbackbserver<GroupMemberListBean>(
            context,
            GroupMemberListBean::class.java
        ) {
            override fun success(resultListInfo: GroupMemberListBean) {
                //成员列表
                val members = ArrayList<GroupMemberInfo>()

                // The !! throws if the response carries no data object.
                resultListInfo.data!!.list.forEach {
                    var groupMemberInfo = GroupMemberInfo()
                    groupMemberInfo.setAccount(it.uid.toString())
                    groupMemberInfo.setIconUrl(it.avatar.toString())
                    groupMemberInfo.setNameCard(it.realname.toString())

                    // The role string sets the member type: "Member" gives 200, "Admin" gives 300
                    // and "Owner" gives 400; any other role leaves the type as GroupMemberInfo set
                    // it.
                    when (it.role) {
                        "Member" -> groupMemberInfo.setMemberType(200)
                        "Admin" -> groupMemberInfo.setMemberType(300)
                        "Owner" -> groupMemberInfo.setMemberType(400)

                    }

                    // Sets the adapter item type that marks the row as a member entry on the
                    // detail screen.
                    groupMemberInfo.setItemType(GroupMemberAdapter.vh_Group_Detail_Member)
                    members.add(groupMemberInfo)
                }
                detailLayout?.initGroupMembers(members)
            }
        })


    }

    private fun initView(){
        // The !! throws if the fragment was created without arguments.
        groupId = arguments!!.getString("group_id", "")
        LogUtils.debugInfo("groupId---="+groupId)
        detailLayout = rootView?.findViewById<GroupDetailLayout>(R.id.group_detail_layout)
        detailLayout?.ivGroupCode?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                QrActivity.launcher.start(activity,groupId,"2")
            }

        })
        detailLayout?.titleBar?.setOnLeftClickListener(object  : View.OnClickListener{
            override fun onClick(view: View?) {
                activity?.finish()
            }

        })
        // Opens a bottom menu; its onStart callback shares a group card through the conversation
        // picker, onFinish opens the report screen, and cancel does nothing.
        detailLayout?.titleBar?.setOnRightClickListener {
            val playOverMenu = BottomMenuReportDialog(
                activity!!,
                object : CancelableRequest {
                    override fun onStart() {
                        SelectConversationActivity.setSharedInfo(MessageInfoUtil.buildCardGroupMessage(groupId))
                        SelectConversationActivity.startConversationSelect(
                            activity!!,
                            Constants.ConversationOptTye.Share.code
                        )
                    }

                    override fun onFinish() {
                        // Reports only once the lookup has filled groupInfoResult; a "Private"
                        // group type sends "2" and any other type sends "3", so "Public" gives
                        // "3".
                        groupInfoResult?.let {
                            val groupType = if (TextUtils.equals(
                                    it.groupType,
                                    "Private"
                                )
                            ) "2" else "3"
                            ReportActivity.startActivity(activity!!, groupId, groupType)
                        }
                    }

                    override fun cancel() {

                    }

                }
            )
            playOverMenu.show()
        }
        detailLayout?.setRouter(object : IGroupMemberRouter{

            // Left empty, so this router event has no effect here.
            override fun forwardListMember(groupInfo: GroupInfo) {


            }

            override fun forwardLookGroupMember(
                groupInfo: GroupInfo,
                groupMemberInfo: GroupMemberInfo
            ) {
                val chatInfo = ChatInfo()
                chatInfo.setId(groupMemberInfo.account.toString())
                // Builds the text passed to the profile screen from the group name and the
                // logged-in user's real name, which SPULoginUtil supplies.
                val content="我是群聊“"+groupInfo.groupName+"”的"+SPULoginUtil.getRealname()
                FriendProfileActivity.FriendProfileLauncher.start(
                    activity!!,
                    chatInfo,
                    TUIKitConstants.AddSourceType.Type_group,
                    content
                )



            }

            override fun forwardGroupApply(groupInfo: GroupInfo) {
                ApplyFriendOrGoupSureActivity.show(activity!!, true, groupInfo.id)
            }

            override fun forwardGroupChat(groupInfo: GroupInfo) {
                val chatInfo = ChatInfo()
                chatInfo.setType(TIMConversationType.Group)
                chatInfo.setId(groupInfo.id)
                chatInfo.setChatName(groupInfo?.groupName)
                // Starts the chat with the application context rather than the activity.
                ChatActivity.start(BaseApplication.getMcontext(), chatInfo)
            }

            override fun forwardGroupShare(groupInfo: GroupInfo) {
                // Does the same share as the menu's onStart, and uses the fragment's groupId
                // rather than groupInfo.id.
                SelectConversationActivity.setSharedInfo(MessageInfoUtil.buildCardGroupMessage(groupId))
                SelectConversationActivity.startConversationSelect(
                    activity!!,
                    Constants.ConversationOptTye.Share.code
                )
            }

            // Uses the same "Private" to "2", otherwise "3" mapping as the menu, but reads the
            // type from the GroupInfo the layout passes in, so it works before groupInfoResult is
            // loaded.
            override fun forwardReport(groupInfo: GroupInfo) {
                if (TextUtils.equals(
                        groupInfo.groupType,
                        "Private"
                    )
                ) {
                    ReportActivity.startActivity(activity!!, groupInfo.id, "2")
                } else {
                    ReportActivity.startActivity(activity!!, groupInfo.id, "3")
                }
            }
        })


        val list = ArrayList<String>()
        list.add(groupId)
        // Looks the group up asynchronously. On error it logs, and it shows a toast only for error
        // code 10007; other codes are only logged.
        ImAppUtil.findGroupSync(groupId, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                setGroupDetailInfo(data as TIMGroupDetailInfoResult)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                TUIKitLog.e(
                    TAG,
                    "loadGroupPublicInfo failed,module=$module code: $errCode|desc: $errMsg"
                )
                if (errCode == 10007) {
                    ToastUtil.toastShortMessage("无权限获取群组信息")
                }
            }
        })

    }
    /**
     * Public, so callers outside the fragment can also replace the stored result; null is
     * accepted.
     */
    fun setGroupDetailInfo(groupDetailInfoResult: TIMGroupDetailInfoResult?) {
        this.groupInfoResult = groupDetailInfoResult
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before initView, which finds every view under rootView.
        rootView = inflater.inflate(R.layout.fragment_group_detail, container, false)
        initView()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The layout gets the group id before the member fetch, and both run again on every
        // resume.
        detailLayout?.setGroupId(groupId)
        loadGroupMembers()
    }


}
