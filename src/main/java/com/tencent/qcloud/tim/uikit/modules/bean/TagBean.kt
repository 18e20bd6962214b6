package com.tencent.qcloud.tim.uikit.modules.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Every field type here is serializable; keep new fields so, or serializing fails.
 */
class TagBean :
    MultiItemEntity, Serializable {
    var id: Int = 0

    var name: String = ""

    var icon_url: String = ""

    var isSelect: Boolean = false
    /** isSelect under the name the selection screens use. */
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectValue") set(value) { isSelect = value }

    var color: String = ""

    var back_color: String = ""

    // Setter-style names some callers use; the JVM names keep them apart from the property setters.
    @JvmName("setIdValue") fun setId(value: Int) { id = value }
    @JvmName("setNameValue") fun setName(value: String) { name = value }
    @JvmName("setColorValue") fun setColor(value: String) { color = value }
    @JvmName("setBack_colorValue") fun setBack_color(value: String) { back_color = value }


    var _itemType: Int = 0
    override val itemType: Int
        get() = _itemType
}
