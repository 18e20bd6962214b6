package com.cyvadex.stalk.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

open class VhData : MultiItemEntity {
    var id: Int = 0
    var title: String = ""
    var desc: String = ""
    var moreDesc: String = ""
    var icon: String = ""
    var linkUrl: String = ""
    /**
     * Holds any payload; readers must cast it back to whatever type was stored.
     */
    var anyObject: Any? = null
    var isSelect: Boolean = false

    var iconResId: Int = 0

    /**
     * Adapter view type; 0 unless set.
     */
    var _itemType: Int = 0
    override fun getItemType(): Int {
        return _itemType
    }
}
