/*
 * Callbacks a contact layout fires for user actions; every method has an empty default body, so an
 * implementer overrides only the events it handles.
 */
package com.tencent.qcloud.tim.uikit.modules.contact.interfaces

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean

interface ImLayoutCallBackListener {
   open  fun onStartConversationClick(info: ContactItemBean?){}
    open  fun onAddGroupFriendSuccess() {}

    open  fun onShare(o:Any?) {}
    open fun onReport(o:Any?) {}

    open fun onDeleteFriendClick(id:String?) {}

    open  fun onStartSetRemarkStar(id:String?) {}
    open fun modifyFriend(state:Int,error:String = "") {}
}
