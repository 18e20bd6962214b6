/*
 * List row for a friend: id, nickname, face URL and the IM friend object; itemType returns
 * whatever _itemType holds, 0 by default.
 */
package com.cyvadex.stalk.mvp.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.imsdk.friendship.TIMFriend

open class FriendData : MultiItemEntity {
    var uid: String = ""
    var nickName: String = ""
    var faceUrl: String = ""
    var timFriend: TIMFriend? = null

    var _itemType: Int = 0
    override val itemType: Int get() {
        return _itemType
    }

}
