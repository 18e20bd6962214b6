package com.tencent.qcloud.tim.uikit.modules.group.member

import com.chad.library.adapter.base.g.a_2

import java.io.Serializable

/**
 * getItemType returns _itemType, which is 0 until it is set.
 */
class PopMenuInfo : Serializable,a_2 {
    var title = ""
    var _itemType = 0
    override fun getItemType(): Int {
        return _itemType
    }
}
