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
    /** isSelect under the name the selection screens use. */
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectValue") set(value) { isSelect = value }

    var iconResId: Int = 0

    /**
     * Adapter view type; 0 unless set.
     */
    var _itemType: Int = 0

    // Setter-style names the group list uses; the JVM names keep them apart from the property setters.
    @JvmName("set_itemTypeValue") fun set_itemType(value: Int) { _itemType = value }
    @JvmName("setTitleValue") fun setTitle(value: String) { title = value }
    @JvmName("setMoreDescValue") fun setMoreDesc(value: String) { moreDesc = value }
    override val itemType: Int get() {
        return _itemType
    }
}
