/*
 * Serializable list entry pairing a title with a settable view type that multi-type adapters read
 * through itemType.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class PopMenuInfo : Serializable,MultiItemEntity {
    var title = ""
    var _itemType = 0
    override val itemType: Int get() {
        return _itemType
    }
}
