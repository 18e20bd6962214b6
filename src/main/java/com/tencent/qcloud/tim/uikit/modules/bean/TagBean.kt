package com.tencent.qcloud.tim.uikit.modules.bean

import com.chad.library.adapter.base.g.a_2
import java.io.Serializable

/**
 * Every field type here is serializable; keep new fields so, or serializing fails.
 */
class TagBean :
    a_2, Serializable {
    var id: Int = 0

    var name: String = ""

    var icon_url: String = ""

    var isSelect: Boolean = false

    var color: String = ""

    var back_color: String = ""


    var _itemType: Int = 0
    override val itemType: Int
        get() = _itemType
}
