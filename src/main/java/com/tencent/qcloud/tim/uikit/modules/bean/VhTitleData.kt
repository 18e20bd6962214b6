/*
 * General list row with title, descriptions, link, a selection flag and an untyped payload; it
 * keeps an icon both as resource id and string, and itemType returns _itemType.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class VhTitleData : MultiItemEntity {
    var linkUrl: String = ""

    var anyObject: Any? = null

    var iconResId: Int = 0

    var moreDesc: String = ""

    var title: String = ""

    var desc: String = ""

    var isSelect: Boolean = false

    var id: Int = 0

    var icon: String = ""

    var _itemType = 0
    override val itemType: Int
        get() = _itemType
}
