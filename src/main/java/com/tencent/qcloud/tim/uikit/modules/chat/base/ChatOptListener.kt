/*
 * Chat message action callbacks; share clicks do nothing unless a subclass overrides them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

abstract class ChatOptListener() {
    open fun onShareMessageClick(position: Int, msg: MessageInfo) {

    }
}
