/*
 * Mutable record of one group for a multi-item list, holding text fields beside its chat label and
 * the SDK's base info and receive option.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.imsdk.TIMGroupReceiveMessageOpt
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo

open class GroupData : MultiItemEntity {
    var group_id: String = ""

    var group_type: String = ""

    var name: String = ""

    var chat_avatar: String = ""

    var member_num: String = ""

    var introduction: String = ""

    var type: String = ""

    var _itemType: Int = 0
    /**
     * Read-only view of _itemType, which callers set to choose the row layout; it is 0 until set.
     */
    override val itemType: Int
        get() = _itemType

    var id: Int = 0

    var chat_label_id: Int = 0
    var chat_label: TagBean? = null

    var timGroupBaseInfo: TIMGroupBaseInfo? = null
    var recvOpt: TIMGroupReceiveMessageOpt? = null
}
