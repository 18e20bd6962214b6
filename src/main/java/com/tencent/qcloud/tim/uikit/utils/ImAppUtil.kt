/*
 * Wraps ImSDK friendship, group, profile and logout calls, and turns group data into display
 * objects such as avatars, list items and tip text. Most methods pass one request to
 * TIMFriendshipManager or TIMGroupManager through an anonymous callback that logs the outcome and
 * hands it to the caller's callback, so results arrive later, not as return values. The find
 * methods that return a value use the SDK's synchronous query calls instead. The one piece of
 * shared state is groups: getMyGroups fills it and findGroupIsExist reads it, so membership checks
 * only reflect the last getMyGroups that succeeded. Group avatars come from a cached image file
 * when one is recorded for the group, and are otherwise built from up to four member profiles.
 */
package com.tencent.qcloud.tim.uikit.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMGroupTipsElem
import com.tencent.imsdk.TIMGroupTipsGroupInfoType
import com.tencent.imsdk.TIMGroupTipsType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.imsdk.ext.group.TIMGroupMemberResult
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo
import com.tencent.imsdk.friendship.TIMCheckFriendResult
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendCheckInfo
import com.tencent.imsdk.friendship.TIMFriendGetResult
import com.tencent.imsdk.friendship.TIMFriendRequest
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import java.io.File

/**
 * 项目中常用的方法整合
 */
object ImAppUtil {
    /**
     * Used as the log tag, and also passed as the module name to IUIKitCallBack.onError by the
     * group and logout wrappers.
     */
    val TAG = "ImAppUtil"
    /**
     * ImSDK 获取已经加入的所用群组列表
     */
    var groups: ArrayList<TIMGroupBaseInfo> = ArrayList<TIMGroupBaseInfo>()

    /**
     * ImSDK 获取当前用户id
     */
    fun getImLoginUser(): String {
        return TIMManager.getInstance().loginUser
    }

    /**
     * 根据UID查找用户信息
     */
    fun findUser(uid: String?, timValueCallBack: TIMValueCallBack<in TIMUserProfile>) {
        // A null uid is rejected before any SDK call, with error code 201.
        if (uid == null) {
            timValueCallBack.onError(201, "uid is null")
            return
        }
        val arrayList: ArrayList<String> = ArrayList<String>()
        arrayList.add(uid)
        TIMFriendshipManager.getInstance().getUsersProfile(
            arrayList,
            true,
            object : TIMValueCallBack<List<TIMUserProfile>?> {
                override fun onError(errorCode: Int, errorMsg: String) {
                    TUIKitLog.e(TAG, "findUser err code = $errorCode, desc = $errorMsg")
                    // An SDK failure is logged and then reported as onSuccess(null), the same as
                    // "no profile found", so the caller's onError only ever sees the null-uid case
                    // above.
                    timValueCallBack?.onSuccess(null)
                }

                override fun onSuccess(timUserProfiles: List<TIMUserProfile>?) {
                    TUIKitLog.d(TAG, "findUser timUserProfiles=" + Gson().toJson(timUserProfiles))
                    // Only the first profile in the result is forwarded; a null or empty list also
                    // ends in onSuccess(null).
                    if (timUserProfiles != null && timUserProfiles.isNotEmpty()) {
                        val timUserProfile = timUserProfiles[0]
                        timValueCallBack?.onSuccess(timUserProfile)
                    } else {
                        timValueCallBack?.onSuccess(null)
                    }
                }
            })
    }

    /**
     * 查看用户是否已经在好友列表中
     */
    fun findUserIsFriendExist(uid: String): Boolean {
        var isTrue = false
        val check = TIMFriendCheckInfo()
        val users = arrayListOf<String>(uid)
        check.users = users //被检查的好友帐号列表
        // The answer depends only on whether the synchronous queryFriend lookup returns a non-null
        // friend for uid.
        val result =
            TIMFriendshipManager.getInstance().queryFriend(uid)
        if (result != null) {
            isTrue = true
        }
        return isTrue
    }

    /**
     * 校验与指定用户的好友关系
     */
    fun checkFriends(uid: String, cd: TIMValueCallBack<List<TIMCheckFriendResult>?>) {
        // Builds a one-user check request; both outcomes are logged and then forwarded unchanged
        // to cd.
        val users: MutableList<String> = ArrayList<String>()
        users.add(uid)
        val checkInfo = TIMFriendCheckInfo()
        checkInfo.users = users
        // The request is sent with checkType 2, and results come back per user in the list passed
        // to cd.
        checkInfo.checkType = 2
        TIMFriendshipManager.getInstance().checkFriends(
            checkInfo,
            object : TIMValueCallBack<List<TIMCheckFriendResult>?> {
                override fun onError(errorCode: Int, errorDesc: String?) {
                    Log.d(TAG, "checkFriends-errCode=$errorCode-errMsg=$errorDesc")
                    cd.onError(errorCode, errorDesc)
                }

                override fun onSuccess(p0: List<TIMCheckFriendResult>?) {
                    Log.d(TAG, "checkFriends-p0=" + Gson().toJson(p0))
                    cd.onSuccess(p0)
                }
            })
    }

    /**
     * 获取黑名单列表
     */
    fun getBackList(timValueCallBack: TIMValueCallBack<List<TIMFriend>?>) {
        TIMFriendshipManager.getInstance().getBlackList(
            object : TIMValueCallBack<List<TIMFriend>> {
                // Failures are logged and passed to timValueCallBack.
                override fun onError(errorCode: Int, msg: String) {
                    TUIKitLog.e(TAG, "getBlackList err code = $errorCode, desc = $msg")
                    timValueCallBack?.onError(errorCode, msg)
                }

                // On success only the number of blacklisted friends is logged, and then the full
                // list is forwarded.
                override fun onSuccess(timSucc: List<TIMFriend>) {
                    TUIKitLog.i(TAG, "getBlackList success: " + timSucc.size)
                    timValueCallBack?.onSuccess(timSucc)
                }
            })
    }

    /**
     * 获取好友列表
     */
    fun getFriends(timValueCallBack: TIMValueCallBack<List<TIMFriend>?>) {
        TIMFriendshipManager.getInstance().getFriendList(
            object : TIMValueCallBack<List<TIMFriend>?> {
                override fun onError(errorCode: Int, errorDesc: String) {
                    TUIKitLog.e(TAG, "getFriendList err code = $errorCode, desc = $errorDesc")
                    timValueCallBack.onError(errorCode, errorDesc)
                }

                override fun onSuccess(friends: List<TIMFriend>?) {
                    // Success is not logged; the friend list, possibly null, goes straight to the
                    // caller.
                    timValueCallBack.onSuccess(friends)
                }
            })
    }

    /**
     * 根据UID查找用户信息
     */
    fun findFriend(uid: String): TIMUserProfile? {
        // Synchronous lookup; a null profile is logged and returned as is, so callers must handle
        // null.
        val tIMUserProfile: TIMUserProfile? =
            TIMFriendshipManager.getInstance().queryUserProfile(uid)
        if (tIMUserProfile == null) {
            TUIKitLog.e(TAG, "findGroup err" + "-TIMUserProfile is null")
        }
        return tIMUserProfile
    }

    /**
     * 根据linkman查找用户信息
     */
    fun findFriendInfo(fuid: String, back: TIMValueCallBack<TIMFriend>? = null) {
        //单个查
        var userId: String = fuid
        // The SDK call takes a list, so the single id is wrapped in a one-element list.
        val list: MutableList<String> = ArrayList<String>()
        list.add(userId)
        TIMFriendshipManager.getInstance().getFriendList(
            list,
            object : TIMValueCallBack<List<TIMFriendGetResult>?> {
                override fun onError(code: Int, s: String?) {
                    // back is optional; when it is null, both outcomes are dropped silently.
                    if (back != null) {
                        back.onError(code, s)
                    }
                }

                override fun onSuccess(results: List<TIMFriendGetResult>?) {
                    if (results != null && !results.isEmpty()) {
                        // The loop breaks after the first result, so back receives at most one
                        // friend, the first one returned.
                        for (result in results) {
                            val timFriendGetResult: TIMFriendGetResult = result
                            val tIMFriend: TIMFriend = timFriendGetResult.getTimFriend()
                            if (back != null) {
                                back.onSuccess(tIMFriend)
                            }
                            break
                        }
                    } else {
                        if (back != null) {
                            // A null or empty result is reported as onError with code 0 and an
                            // empty message, not as success.
                            back.onError(0, "")
                        }
                    }
                }
            })

    }

    /**
     * ImSDK 发起添加好友请求
     */
    fun addFriend(uid: String) {
        val request = TIMFriendRequest(uid)
        // The request carries addType 2 and an empty remark.
        request.addType = 2
        request.remark = "" //备注

        TIMFriendshipManager.getInstance().addFriend(
            request,
            object : TIMValueCallBack<TIMFriendResult> {
                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.e(TAG, "addFriend err code = $errorCode, desc = $errorDesc")
                    // Only error 30003 shows a toast to the user. addFriend takes no callback, so
                    // every other failure is visible only in the log.
                    if (errorCode == 30003) {//30003：对方账号不存在 ，请求的用户帐号不存在
                        ToastUtil.toastShortMessage("请求的用户帐号不存在")
                    }

                }

                override fun onSuccess(result: TIMFriendResult) {
                    // Success is only logged; the caller gets no signal that the request went
                    // through.
                    Log.i(TAG, "addFriend success result = $result")
                }
            })
    }

    /**
     * ImSDK处理同意好友申请以后，给对方主动发送一条消息
     */
    fun agreeFriendSendFirstMsg(uid: String, back: TIMValueCallBack<TIMMessage>? = null) {
        //申请方
        val chatInfo =
            ChatInfo()
        chatInfo.id = uid
        chatInfo.type = TIMConversationType.C2C //会话类型：单聊
        // The greeting is a fixed text message built by MessageInfoUtil and sent as-is into the
        // one-to-one conversation with uid.
        val textInfo = MessageInfoUtil.buildTextMessage("我通过了你的朋友验证请求，现在我们可以开始聊天了")
        val conversation = TIMManager.getInstance().getConversation(
            TIMConversationType.C2C,
            uid
        )
        // If getConversation returns null, nothing is sent and back is never called.
        if (conversation != null) {
            conversation.sendMessage(
                textInfo.timMessage,
                object : TIMValueCallBack<TIMMessage?> {
                    override fun onError(errorCode: Int, errorDesc: String?) {
                        Log.d(TAG, "agreeFriendSendFirstMsg-sendMessage-friend fail:$errorCode=$errorDesc")
                        back?.onError(errorCode, errorDesc)
                    }

                    override fun onSuccess(tIMMessage: TIMMessage?) {
                        Log.d(TAG, "agreeFriendSendFirstMsg-sendMessage-friend onSuccess")
                        if (back != null) {
                            back.onSuccess(tIMMessage)

                        }
                    }
                })
        }
    }

    /**
     * 批量邀请群成员
     */
    fun inviteGroupMembers(groupId: String, list: List<String>?, callBack: IUIKitCallBack) {
        // A null or empty list skips the SDK call entirely, and callBack is never invoked.
        if (list?.isNotEmpty() == true) {
            TIMGroupManager.getInstance().inviteGroupMember(groupId, list, object : TIMValueCallBack<List<TIMGroupMemberResult>>{
                override fun onSuccess(resultList: List<TIMGroupMemberResult>) {
                    val sb: MutableList<String> = ArrayList()
                    if (resultList.isNotEmpty()) {
                        val size = resultList.size
                        for (i in 0 until size) {
                            val result: TIMGroupMemberResult = resultList[i]
                            // The first member result equal to 3 reports success and stops the
                            // loop; otherwise success is reported if any member was added or
                            // already present.
                            if (result.result == 3L) {
                                callBack.onSuccess("邀请成功")
                                return
                            }
                            // Members whose result is above zero are collected. The list only
                            // decides whether success is reported; the ids themselves are not
                            // passed on.
                            if (result.result > 0) {
                                sb.add(result.user)
                            }
                        }

                    }
                    // When no member qualifies, callBack gets neither onSuccess nor onError.
                    if (sb.isNotEmpty()) {
                        callBack.onSuccess("邀请成功")
                    }

                }

                override fun onError(errCode: Int, errMsg: String) {
                    TUIKitLog.e(TAG, "addGroupMembers failed, code: $errCode|desc: $errMsg")
                    callBack.onError(TAG, errCode, errMsg)
                }


            })
        }
    }

    /**
     * 根据群id查找群信息
     */
    fun findGroup(groupId: String): TIMGroupDetailInfo? {
        // Synchronous local lookup; a null result is logged and returned unchanged.
        val tIMGroupDetailInfo: TIMGroupDetailInfo? =
            TIMGroupManager.getInstance().queryGroupInfo(groupId)
        if (tIMGroupDetailInfo == null) {
            TUIKitLog.e(TAG, "findGroup err" + "-tIMGroupDetailInfo is null")
        }
        return tIMGroupDetailInfo
    }

    /**
     * 查看群组是否已经在群列表中
     */
    fun findGroupIsExist(groupId: String): Boolean {
        var isTrue = false

        // Scans the cached groups, which hold only "Public" groups from the last successful
        // getMyGroups. Before that call completes, every id returns false.
        if (groups != null && !groups.isEmpty()) {
            for (info in groups) {
                if (groupId == info.groupId) {
                    isTrue = true
                }
            }
        }
        return isTrue
    }

    /**
     * 根据群id获取群成员列表
     */
    fun findGroupMembers(
        groupId: String,
        membersBack: TIMValueCallBack<List<TIMGroupMemberInfo>>
    ) {
        //获取所有群成员
        TIMGroupManager.getInstance().getGroupMembers(
            groupId,
            object : TIMValueCallBack<List<TIMGroupMemberInfo>> {
                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(TAG, "getGroupList err code = $errorCode, desc = $errorDesc")
                    // The error is forwarded with its original code and description; on success
                    // the member list is passed through unchanged.
                    membersBack.onError(errorCode, errorDesc)
                }

                override fun onSuccess(infos: List<TIMGroupMemberInfo>) {
                    membersBack.onSuccess(infos)
                }
            })
    }

    /**
     * 根据群id获取群信息
     */
    fun findGroupSync(groupId: String, callBack: IUIKitCallBack) {
        // Asks for one group's details; the result reaches callBack asynchronously as a
        // TIMGroupDetailInfoResult.
        val groupIDList: MutableList<String> = ArrayList<String>()
        groupIDList.add(groupId)
        TIMGroupManager.getInstance().getGroupInfo(groupIDList,
            object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
                override fun onSuccess(resultList: List<TIMGroupDetailInfoResult>) {
                    // Only the first result is delivered. An empty list produces no callback at
                    // all.
                    if (resultList.isNotEmpty()) {
                        val result: TIMGroupDetailInfoResult = resultList[0]
                        TUIKitLog.i(TAG, "findGroupSync-info=" + Gson().toJson(result))
                        callBack.onSuccess(result)
                    }

                }

                override fun onError(errCode: Int, errMsg: String) {
                    TUIKitLog.e(TAG, "loadGroupPublicInfo failed, code: $errCode|desc: $errMsg")
                    callBack.onError(TAG, errCode, errMsg)

                }
            })
    }

    /**
     * 退出IM登录
     */
    fun loginOutIm(back: IUIKitCallBack? = null) {
        // Logout goes through TUIKitImpl, and both outcomes are relayed to back when it is set.
        TUIKitImpl.logout(object : IUIKitCallBack {
            override fun onError(module: String, errCode: Int, errMsg: String) {
                Log.d(TAG, "module=$module-errCode=$errCode-errMsg=$errMsg")
                back?.onError(module, errCode, errMsg)
            }

            override fun onSuccess(data: Any?) {
                Log.d(TAG, "onSuccess-data=$data")
                back?.onSuccess(data)
            }
        })
    }

    /**
     * 群成员用于编辑自己的信息的
     */
    fun modifySelfProfile(
        faceUrl: String? = "",
        nickName: String? = "",
        sex: String? = "",
        selfSignature: String? = "",
        location: String? = "",
        phone: String? = "",
        allowType: String? = "",
        cTime: String? = "",
        back: TIMCallBack? = null
    ) {
        // Only non-empty arguments go into the map, so null and "" both mean "leave this field
        // unchanged". Because every parameter defaults to "", omitted fields are never touched.
        val item: HashMap<String, Any> = HashMap<String, Any>()
        if (nickName != null && nickName.length > 0) {
            item["Tag_Profile_IM_Nick"] = nickName
        }
        if (faceUrl != null && faceUrl.length > 0) {
            item["Tag_Profile_IM_Image"] = faceUrl
        }
        if (sex != null && sex.length > 0) {
            // The app's gender code is mapped to the IM code first; for example "0" becomes 2 and
            // "1" stays 1.
            val inSex = dealAppToImSex(sex)
            item["Tag_Profile_IM_Gender"] = inSex
        }
        if (selfSignature != null && selfSignature.length > 0) {
            item["Tag_Profile_IM_SelfSignature"] = selfSignature
        }
        if (location != null && location.length > 0) {
            item["Tag_Profile_IM_Location"] = location
        }
        if (phone != null && phone.length > 0) {
            item["Tag_Profile_Custom_Phone"] = phone
        }
        if (cTime != null && cTime.length > 0) {
            item["Tag_Profile_Custom_CTime"] = cTime
        }
        if (allowType != null && allowType.length > 0) {
            // allowType is sent as the raw string the caller passes in.
            item["Tag_Profile_IM_AllowType"] = allowType
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(item, object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                Log.e("modifySelfProfile", " failed: " + code + " desc" + desc)
                if (back != null) {
                    back.onError(code, desc)
                }
            }

            override fun onSuccess() {
                // The success log prints the exact map that was sent, which is useful for checking
                // which fields were included.
                Log.e("modifySelfProfile", " success=" + Gson().toJson(item))
                if (back != null) {
                    back.onSuccess()
                }
            }
        })
    }

    /**
     * 给好友一个额外的标签：phone :用于存储用户的手机号。remarkMore: 用于存储用户的更多信息。remarkImg:用于存储用户的背景信息
     */
    fun modifyFriend(
        uid: String,
        phone: String = "",
        remarkName: String = "",
        remarkMore: String = "",
        star: String = "0",
        remarkImg: String = "",
        back: TIMCallBack? = null,
        friend: TIMFriend? = null
    ) {
        // The friend's existing custom data, when given, supplies the current "info" JSON so that
        // fields the caller leaves empty can be kept.
        val customInfo: Map<String?, ByteArray?>? = if (friend != null) friend.customInfo else null
        var infosObject = JsonObject()

        if (customInfo == null) {
            // With no friend or customInfo, all three keys are written even when empty, so empty
            // arguments store empty values.
            infosObject.addProperty("remarkMore", remarkMore)
            infosObject.addProperty("remarkImg", remarkImg)
            infosObject.addProperty("phone", phone)
        } else {
            // If customInfo exists but has no "info" entry, all three keys are written as with no
            // customInfo.
            val ss = customInfo.get("info")
            if (ss != null) {
                TUIKitLog.d(TAG, "modifyFriend-修改之前原来的---info= " + String(ss))

                // The stored bytes are parsed as a JSON object, and only non-empty arguments
                // overwrite keys. For example, a stored {"phone":"1","remarkMore":"a"} called with
                // phone "2" becomes {"phone":"2","remarkMore":"a"}, and any other keys are kept.
                val s: JsonElement = JsonParser().parse(String(ss))
                infosObject = s.getAsJsonObject()

                if (remarkMore.length > 0) {
                    infosObject.addProperty("remarkMore", remarkMore)
                }
                if (remarkImg.length > 0) {
                    infosObject.addProperty("remarkImg", remarkImg)
                }
                if (phone.length > 0) {
                    infosObject.addProperty("phone", phone)
                }
            } else {
                infosObject.addProperty("remarkMore", remarkMore)
                infosObject.addProperty("remarkImg", remarkImg)
                infosObject.addProperty("phone", phone)
            }

        }

        Log.d(TAG, "modifyFriend--修改之后的原来的-infoJsonObject= $infosObject")
        val item: HashMap<String, Any> = HashMap<String, Any>()
        // An empty remarkName leaves the remark unchanged; star defaults to "0", so it is sent
        // unless a caller passes "".
        if (remarkName.length > 0) {
            item["Tag_SNS_IM_Remark"] = remarkName
        }
        if (star.length > 0) {
            item["Tag_SNS_Custom_star"] = star
        }
        // The merged info object is always serialized and written under Tag_SNS_Custom_info,
        // replacing the previous value as a whole.
        item["Tag_SNS_Custom_info"] = infosObject.toString()
        val idSet = item.keys
        if (!idSet.isEmpty()) {
            TIMFriendshipManager.getInstance().modifyFriend(
                uid,
                item,
                object : TIMCallBack {
                    override fun onError(errorCode: Int, errorDesc: String) {
                        Log.e(TAG, "modifyFriend err code = $errorCode, desc = $errorDesc")
                        if (back != null) {
                            back.onError(errorCode, errorDesc)
                        }
                    }

                    override fun onSuccess() {
                        Log.i(TAG, "modifyFriend success")

                        if (back != null) {
                            back.onSuccess()
                        }
                    }
                })
        }


    }


    // 1:男 0：女 2:不告诉他
    fun dealAppToImSex(appSex: String): Int {
        //0 保密 1 男性 2 女性
        var sex: Int = 0
        // Converts by exact string match: "1" gives 1 and "0" gives 2. Any other value, for
        // example "2", null-free but unknown text, or "", falls through to 0.
        if (appSex.equals("1")) {
            sex = 1
        } else if (appSex.equals("0")) {
            sex = 2
        }
        return sex
    }

    /**
     * 获取已加入的群组列表
     */
    fun getMyGroups(back: TIMValueCallBack<in String>?) {
        // back receives "ok" after groups is updated, so code that reads groups inside that
        // callback sees the new contents.
        TIMGroupManager.getInstance().getGroupList(
            object : TIMValueCallBack<List<TIMGroupBaseInfo?>> {
                override fun onError(errorCode: Int, errorDesc: String) {
                    // On error, groups is left as it was, and back receives the SDK error.
                    TUIKitLog.d(TAG, "getGroupList err code = $errorCode, desc = $errorDesc")
                    if (back != null) {
                        back.onError(errorCode, errorDesc)
                    }
                }

                override fun onSuccess(infos: List<TIMGroupBaseInfo?>) {
                    TUIKitLog.d(TAG, "getGroupList success: " + Gson().toJson(infos))
                    //刷新群组集合已经这些群组信息>>
                    if (infos.isEmpty()) {
                        // An empty result clears groups; a non-empty result replaces its contents
                        // with the "Public" entries.
                        if (groups != null) {
                            groups.clear()
                        }
                    } else {
                        TUIKitLog.d(TAG, "getGroupList success: " + Gson().toJson(infos))
                        groups.clear()
                        for (groupBaseInfo in infos) {
                            if (groupBaseInfo != null) {
                                // Only groups whose type is exactly "Public" are kept; other types
                                // are dropped, so findGroupIsExist returns false for them.
                                if (groupBaseInfo.groupType.equals("Public")) {
                                    groups.add(groupBaseInfo)
                                }
                            }
                        }
                    }
                    if (back != null) {
                        // back receives the fixed string "ok", not the list; callers read the
                        // updated groups field instead.
                        back.onSuccess("ok")
                    }
                }
            })
    }

    /**
     * 获取当前用户信息
     */
    fun getSelfProfile(timValueCallBack: TIMValueCallBack<TIMUserProfile?>) {
        TIMFriendshipManager.getInstance().getSelfProfile(
            object : TIMValueCallBack<TIMUserProfile?> {
                override fun onError(errorCode: Int, errorDesc: String) {
                    // Both outcomes are forwarded unchanged; success passes the profile, which may
                    // be null.
                    if (timValueCallBack != null) {
                        timValueCallBack.onError(errorCode, errorDesc)
                    }
                }

                override fun onSuccess(result: TIMUserProfile?) {
                    timValueCallBack.onSuccess(result)
                }
            })
    }

    /**
     * 获取群成员信息
     */
    fun getGroupMembersInfo(groupId: String, uids: List<String>,
                            timValueCallBack: TIMValueCallBack<List<TIMGroupMemberInfo>?>) {
        // Fetches member details only for the given uids within groupId, and forwards both
        // outcomes unchanged.
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, uids,
            object : TIMValueCallBack<List<TIMGroupMemberInfo>> {
                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(TAG, "getGroupList err code = $errorCode, desc = $errorDesc")
                    timValueCallBack.onError(errorCode, errorDesc)
                }

                override fun onSuccess(infos: List<TIMGroupMemberInfo>) {
                    timValueCallBack.onSuccess(infos)
                }
            })
    }

    /**
     * 获取群成员单独的信息
     */
    fun getGroupSelfInfo(groupId: String, timValueCallBack: TIMValueCallBack<TIMGroupSelfInfo?>) {
        // The lock covers only issuing the request, not the callback. On error timValueCallBack
        // receives the error.
        synchronized(this, {
            TIMGroupManager.getInstance().getSelfInfo(groupId, object : TIMValueCallBack<TIMGroupSelfInfo>{
                override fun onSuccess(info: TIMGroupSelfInfo?) {
                    // The nullable group self info is passed straight through.
                    timValueCallBack?.onSuccess(info)
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    timValueCallBack?.onError(errCode, errMsg)
                }
            })
        })
    }

    /**
     * 用数组形式存储id 群生成唯一标记id
     */
    fun buildTargetSynthesizedId(iconUrlList: List<Any>): String? {
        // Appends each item's index followed by its string form, then hashes the result. For
        // example, ["a","b"] becomes "0a1b". The index prefix makes the id depend on item order as
        // well as on the items.
        val size = iconUrlList.size
        val stringBuffer = StringBuffer()
        for (i in 0 until size) {
            val url = iconUrlList[i]
            stringBuffer.append(i.toString() + url)
        }
        return MD5Utils.getMD5String(stringBuffer.toString())
    }

    /**
     * 根据群成员头像合成群头像
     */
    fun fillFaceUrlList(groupAvatar: SynthesizedImageView, groupId: String) {
        // The group id is set on the view before the asynchronous member fetch starts.
        groupAvatar.setImageId(groupId)

        // Requests group members with role filter All, no custom-field filter and starting
        // sequence 0.
        TIMGroupManager.getInstance().getGroupMembersByFilter(
            groupId, 32, TIMGroupMemberRoleFilter.All, null, 0,
            object : TIMValueCallBack<TIMGroupMemberSucc> {
                override fun onSuccess(data: TIMGroupMemberSucc) {
                    val memberInfos: List<TIMGroupMemberInfo> = data.memberInfoList
                    // At most the first four members are used; for example, 7 members give
                    // needSize 4 and 3 members give needSize 3.
                    var needSize = 4
                    if (memberInfos.size <= 4) {
                        needSize = memberInfos.size
                    }
                    val images: ArrayList<Any> = ArrayList<Any>()
                    val unknownUsers: MutableList<String> = ArrayList<String>()
                    for (i in 0 until needSize) {
                        // Profiles are first looked up synchronously from local data; members
                        // without one are collected for a network fetch.
                        val timUserProfile: TIMUserProfile? = TIMFriendshipManager.getInstance()
                            .queryUserProfile(memberInfos[i].user)
                        if (timUserProfile == null) {
                            unknownUsers.add(memberInfos[i].user)
                        } else {
                            val iconItem: Any
                            if (TextUtils.isEmpty(timUserProfile.faceUrl)) {
                                // An empty faceUrl falls back to the default icon resource id, so
                                // images can mix Int resource ids and String urls.
                                iconItem = R.mipmap.default_user_icon
                            } else {
                                iconItem = timUserProfile.faceUrl
                            }
                            images.add(iconItem)
                        }
                    }
                    // If every needed profile was found locally, the avatar is drawn at once and
                    // no further request is made.
                    if (images.size == needSize) {
                        groupAvatar.displayImage(images).load()
                        return
                    }

                    // Fetched profiles are appended after the local ones, so icon order can differ
                    // from member order.
                    TIMFriendshipManager.getInstance()
                        .getUsersProfile(unknownUsers, false, object : TIMValueCallBack<List<TIMUserProfile>?> {
                            override fun onSuccess(data: List<TIMUserProfile>?) {
                                // A null or empty fetch result draws nothing; a failure is only
                                // logged.
                                if (data != null && !data.isEmpty()) {
                                    for (profile in data) {
                                        if (TextUtils.isEmpty(profile.faceUrl)) {
                                            images.add(R.mipmap.default_user_icon)
                                        } else {
                                            images.add(profile.faceUrl)
                                        }
                                    }
                                    groupAvatar.displayImage(images).load()
                                }
                            }

                            override fun onError(code: Int, desc: String) {
                                TUIKitLog.e(TAG, "getUsersProfile failed! code: $code desc: $desc")
                            }

                        })
                }

                // If the member fetch fails, the error is only logged and the view is left as it
                // was.
                override fun onError(code: Int, desc: String) {
                    TUIKitLog.e(TAG, "getGroupMembersByFilter failed! code: $code desc: $desc")

                }

            })
    }

    fun fillFaceUrlList(iconUrlList: List<Any>,
                        groupAvatar: SynthesizedImageView, groupId: String) {
        // Cached avatar paths are kept per login user, in a preferences file named from the user
        // id plus ConversationManagerKit's SP_IMAGE, keyed by group id.
        val mContext = TUIKit.getAppContext()
        val preferences = mContext.getSharedPreferences(
            TIMManager.getInstance().loginUser +
                    ConversationManagerKit.getInstance().SP_IMAGE, Context.MODE_PRIVATE
        )
        val preFilePath = preferences.getString(groupId, "")
        val file = preFilePath
        // The cached path is used only if it is non-empty and points to an existing regular file.
        // Otherwise the avatar is rebuilt from member profiles.
        val isFlag = !TextUtils.isEmpty(file) && File(file).isFile && File(file).exists()

        //加载本地地址
        if (isFlag) {
            val images: ArrayList<Any> = ArrayList<Any>()
            images.add(preFilePath!!)
            groupAvatar.setImageId(groupId)
            groupAvatar.displayImage(images).load()
        } else {
            //用imSdk默认生成的头像出现>>>>>
            fillFaceUrlList(groupAvatar, groupId)
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface ImFindAnyListener {
        open fun getGroup(timGroupDetailInfo: TIMGroupDetailInfo): Unit {}

        open fun getUser(timUserProfile: TIMUserProfile?): Unit {}
    }

    /**
     * Copies the SDK group fields into a GroupData for list display, tagged with the caller's
     * itemType, including the receive option used for do-not-disturb.
     */
    fun covertTIMGroupBaseInfo(context: Context, timGroupBaseInfo: TIMGroupBaseInfo, itemType: Int): GroupData {
        val groupItem = GroupData()
        groupItem._itemType = itemType
        groupItem.chat_avatar = timGroupBaseInfo.faceUrl
        groupItem.group_id = timGroupBaseInfo.groupId
        groupItem.group_type = timGroupBaseInfo.groupType
        groupItem.name = timGroupBaseInfo.groupName
        groupItem.member_num = timGroupBaseInfo.memberNumber.toString()
        groupItem.introduction = timGroupBaseInfo.groupIntroduction
        groupItem.type = timGroupBaseInfo.getGroupType()
        //免打扰
        groupItem.recvOpt = timGroupBaseInfo.recvOpt
        //添加标签
        Log.d(TAG, "covertTIMGroupBaseInfo=" + Gson().toJson(timGroupBaseInfo))
        // The group's custom "label" bytes are decoded as a tag id and matched against the tag
        // list cached in SPUtils under "tagList".
        val customs = timGroupBaseInfo.custom
        if (customs != null) {
            val values = customs.get("label")
            if (values != null) {
                val labelId: String = String(values)
                //从缓存拿
                val tagStr = SPUtils.get(context, "tagList", "") as String
                if (tagStr != null && tagStr.length > 0) {
                    // The cached string is parsed as a JSON array of objects, each carrying id,
                    // name, color and back_color.
                    val je: JsonElement = JsonParser().parse(tagStr)
                    //当前选中的标签
                    for (tagItem in je.asJsonArray) {
                        if (tagItem.getAsJsonObject().has("id")) {
                            val itemId: JsonElement = tagItem.getAsJsonObject().get("id")
                            // Ids are compared as strings, so a label of "5" matches an entry
                            // whose id is the number 5. The first match becomes chat_label; with
                            // no match, chat_label is left unset.
                            if (itemId.getAsString().equals(labelId)) {
                                //替换标签
                                var label = TagBean()
                                label.id = tagItem.asJsonObject.get("id").asInt
                                label.name = tagItem.asJsonObject.get("name").asString
                                label.setColor(tagItem.asJsonObject.get("color").asString)
                                label.setBack_color(tagItem.asJsonObject.get("back_color").asString)

                                groupItem.chat_label = label
                                break
                            }
                        }
                    }
                }
            }
        }
        return groupItem
    }

    //生成群提示消息的文案
    fun dealMsgIdName(message: String, groupTips: TIMGroupTipsElem): String {
        // The raw message is converted to HTML first, and each tip type then adds its own wording
        // to that text. Types not handled below return the converted text unchanged.
        var msgText = TUIKitConstants.covert2HTMLString(message)
        val tipsType = groupTips.getTipsType()
        //加入
        if (tipsType.equals(TIMGroupTipsType.Join)) {
            // For a join, the wording depends on whether the operating user is the current login
            // user.
            if (TIMManager.getInstance().loginUser != null &&
                TIMManager.getInstance().loginUser
                    .equals(groupTips.opUser)) {
                msgText = "欢迎${msgText}加入了群聊"
            } else {
                msgText = "欢迎${msgText}加入群聊"
            }
        }
        //退出
        if (tipsType.equals(TIMGroupTipsType.Quit)) {
            msgText += "退出群聊"
        }
        //部分用户被踢出
        if (tipsType.equals(TIMGroupTipsType.Kick)) {
            msgText += "被移除了群聊"
        }
        //成员被设置为管理员
        if (tipsType.equals(TIMGroupTipsType.SetAdmin)) {
            msgText += "被设置管理员"
        }
        //成员被撤销管理员
        if (tipsType.equals(TIMGroupTipsType.CancelAdmin)) {
            msgText += "被取消管理员"
        }
        //修改群Profile
        if (tipsType.equals(TIMGroupTipsType.ModifyGroupInfo)) {
            // Each changed field adds its phrase, and "、" separates entries except after the last.
            // For example, a name change followed by an avatar change gives the name phrase, "、",
            // then the avatar phrase.
            val changeGroupInfos = groupTips.groupInfoList
            for (i in changeGroupInfos.indices) {
                val changeGroupInfo = changeGroupInfos[i]
                val infoType = changeGroupInfo.type
                if (infoType.equals(TIMGroupTipsGroupInfoType.ModifyName)){
                    msgText += "修改群名称为\"" + changeGroupInfo.content + "\""
                }else if (infoType.equals(TIMGroupTipsGroupInfoType.ModifyNotification)){
                    msgText += "修改群公告为\"" + changeGroupInfo.content + "\""
                }else if (infoType.equals(TIMGroupTipsGroupInfoType.ModifyIntroduction)){
                    msgText += "修改群介绍为\"" + changeGroupInfo.content + "\""
                }else if (infoType.equals(TIMGroupTipsGroupInfoType.ModifyFaceUrl)){
                    msgText += "修改了群头像"
                }else if (infoType.equals(TIMGroupTipsGroupInfoType.ModifyOwner)){
                    // The content of a ModifyOwner change is treated as a user id. The locally
                    // cached nickname is shown when it is non-empty, and the raw id otherwise.
                    var mOperator = TIMFriendshipManager.getInstance().queryUserProfile(changeGroupInfo.content)
                    if (mOperator != null && mOperator.nickName.length != 0) {
                        msgText += "转让群主给\"" + mOperator.nickName + "\""
                    } else {
                        msgText += "转让群主给\"" + changeGroupInfo.content + "\""
                    }
                }
                if (i < changeGroupInfos.size - 1) {
                    msgText += "、"
                }
            }
        }
        //禁言&取消禁言
        if (tipsType.equals(TIMGroupTipsType.ModifyMemberInfo)) {
            // Only the first member entry is read. A positive shutupTime is formatted by
            // DateTimeUtil.formatSeconds as a mute duration, and zero or less reads as unmuted.
            val memberInfos = groupTips.memberInfoList
            if (memberInfos.size > 0) {
                val memberInfo = memberInfos[0]
                val time = memberInfo.shutupTime
                if (time > 0) {
                    msgText += "被禁言\"" + DateTimeUtil.formatSeconds(time) + "\""
                } else {
                    msgText += "被取消禁言"
                }
            }
        }
        return msgText
    }
}
