/*
 * Mutable record of one user for a multi-item list; itemType mirrors _itemType, which stays 0
 * until a caller sets it.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserData : MultiItemEntity {
    var uid: Int = 0

    var role: String = ""

    var intro: String = ""

    var avatar: String = ""

    var realname: String = ""

    var gender: Int = 0


    var _itemType = 0
    override val itemType: Int
        get() = _itemType
}
