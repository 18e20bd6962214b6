/*
 * Shows an invite-members screen built on UserMemberInviteLayout. onCreateView inflates the layout
 * and registers a callback that opens ChatActivity with the ChatInfo it is given and then closes
 * the host activity. setupViews then passes the "chatInfo" argument to the layout, loads friend
 * data and requests a group id. The id arrives asynchronously and is handed to the layout through
 * setCreateGroupId, so the layout can receive it after its friends are already shown.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBackAny
import com.tencent.qcloud.tim.uikit.modules.group.member.UserMemberInviteLayout

/**
 * 邀请新成员加入群聊
 */
class InviteMembersFragment : BaseImFragment() {
    private var inviteLayout: UserMemberInviteLayout? = null
    private var rootView: View? = null

    private fun setupViews() {
        inviteLayout?.titleBar?.setOnLeftClickListener { activity?.finish() }
        // Requires the fragment to be created with arguments; if the bundle is null, the !!
        // throws.
        val chatInfo: ChatInfo? = arguments!!.getSerializable("chatInfo") as ChatInfo?
        inviteLayout?.setChatInfo(chatInfo)
        inviteLayout?.initFriendData()
        requestGroupId()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.user_fragment_invite_members, container, false)
        inviteLayout = rootView?.findViewById(R.id.user_member_invite_layout)
        inviteLayout?.setIMLayoutCallBack(object : IMLayoutCallBackAny {
            override fun finish(data: Any) {
                // The callback's data must be a ChatInfo, and the fragment must still be attached,
                // or the cast or context!! throws.
                ChatActivity.start(context!!, data as ChatInfo)
                activity?.finish()
            }
        })
        setupViews()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 请求组Id
     */
    fun requestGroupId(){
        // Requests a "Private" group id; only success is handled here, and any failure is left to
        // Callbackbserver.
        RetrofitRequest
            .groupId("Private")
            .subscribe(object : Callbackbserver<BaseResponse<GroupIdBean>>(context, String::class.java) {
                override fun success(t: BaseResponse<GroupIdBean>) {
                    inviteLayout?.setCreateGroupId(t.data.group_id)
                }
            })
    }

}
