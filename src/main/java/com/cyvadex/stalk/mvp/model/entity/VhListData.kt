/*
 * Titled row holding nested multi-type entities and an optional resource id; itemType returns
 * _itemType, which defaults to 0.
 */
package com.cyvadex.stalk.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class VhListData : MultiItemEntity {
    var resid: Int? = null
    var title: String = ""
    var multiItemEntitys: MutableList<MultiItemEntity> = arrayListOf()

    var _itemType: Int = 0
    override val itemType: Int get() {
        return _itemType
    }
}
