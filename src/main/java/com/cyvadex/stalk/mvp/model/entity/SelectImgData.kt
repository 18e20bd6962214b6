/*
 * Row for an image picker list: a remote URL or local file and path, a selection flag and an icon
 * resource; itemType returns _itemType, 0 by default.
 */
package com.cyvadex.stalk.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.File

open class SelectImgData : MultiItemEntity {
    var id: Int = 0
    var imgUrl: String = ""
    var imgLocalFile: File? =null
    var imgLocalPath: String = ""
    var isSelect: Boolean=false
    var iconResId: Int = 0

    var _itemType: Int = 0
    override val itemType: Int get() {
        return _itemType
    }
}
