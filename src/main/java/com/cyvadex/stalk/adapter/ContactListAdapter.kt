/*
 * Binds a mixed contact list to its row layouts for a RecyclerView adapter from the
 * BaseRecyclerViewAdapterHelper library. The init block maps each type constant from the companion
 * to a layout, and convert picks a branch by itemType, casts the item to VhData, FriendData or
 * GroupData and fills that row's views. The one mutable field, searchKeyword, is read on every
 * bind to highlight friend and group names, so a new value only shows once rows are bound again. A
 * group row without an avatar asks the IM SDK for the group's info asynchronously and uses a view
 * tag to ignore answers meant for an earlier binding.
 */
package com.cyvadex.stalk.adapter

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.model.entity.FriendData
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.util.AppUtil
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil

class ContactListAdapter(data: MutableList<MultiItemEntity>):BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        // Items must report one of these six types for a layout to exist; both icon types share
        // one layout, and header rows are only inflated because convert has no branch for
        // HEADER_TYPE.
        addItemType(HEADER_TYPE, R.layout.contact_listview_header)
        addItemType(TITLE_TYPE, R.layout.contact_listview_item_title)
        addItemType(FRIEND_TYPE, R.layout.contact_listview_item_friend)
        addItemType(GROUP_TYPE, R.layout.contact_listview_item_group)
        addItemType(ICON_TYPE_A, R.layout.contact_listview_item_contact)
        addItemType(ICON_TYPE_B, R.layout.contact_listview_item_contact)
    }

    /**
     * Shared by every friend and group row; it is not applied to icon or title rows.
     */
    var searchKeyword = ""

    /**
     * Each branch casts without checking, so an item whose itemType does not match its class
     * throws ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when(item.itemType) {
            ICON_TYPE_A, ICON_TYPE_B -> {
                val entity: VhData = item as VhData
                holder.setText(R.id.title, entity.title)
                val imageView = holder.getView<ImageView>(R.id.icon)
                // An id of 0 marks an item with no icon, and the setImageResource call is skipped.
                if (entity.iconResId != 0) {
                    imageView.setImageResource(entity.iconResId)
                }
            }
            TITLE_TYPE -> {
                val entity: VhData = item as VhData
                holder.setText(R.id.groupName, entity.title)
            }
            FRIEND_TYPE -> {
                val entity: FriendData = item as FriendData
                // The nickname, a hex colour and searchKeyword go to AppUtil, whose string result
                // htmlFromStr turns into styled text; a null result leaves the view's text
                // unchanged.
                AppUtil.formatColorSearchStr("#385EFF", entity.nickName, searchKeyword)?.let {
                    holder.setText(R.id.username, AppUtil.htmlFromStr(it))
                }

                val imageView = holder.getView<CircleImageView>(R.id.face)
                // TextUtils.isEmpty is true for both null and "", so either gets the bundled
                // default avatar, and any other value is parsed as a Uri for Glide.
                if (TextUtils.isEmpty(entity.faceUrl)) {
                    imageView.setImageResource(R.mipmap.default_useravatar)
                } else {
                    GlideEngine.loadImage(imageView, Uri.parse(entity.faceUrl))
                }
            }
            GROUP_TYPE -> {
                val entity: GroupData = item as GroupData
                val imageView = holder.getView<SynthesizedImageView>(R.id.listview_head)
                // The tag is set on every bind, including the avatar branch: if this view was
                // bound to group A and then reused for group B before A's info arrived, the tag
                // reads B and A's callback returns at the check below.
                imageView.setTag(R.id.listview_head, entity.group_id)
                // chat_avatar is read with isNotEmpty, so it must not be null; a set avatar is
                // loaded directly and no SDK request is made.
                if (entity.chat_avatar.isNotEmpty()) {
                    GlideEngine.loadGroupImage(imageView, entity.chat_avatar)
                } else {
                    // multiImage holds the one face URL in the list form that displayImage takes,
                    // and groupIdList asks the SDK for this single group.
                    val multiImage = ArrayList<String>()
                    val groupIdList = ArrayList<String>()
                    groupIdList.add(entity.group_id)
                    // The callback runs after convert has returned and writes into the imageView
                    // captured here, only while that view is still bound to this group.
                    TIMGroupManager.getInstance().getGroupInfo(groupIdList, object : TIMValueCallBack<List<TIMGroupDetailInfoResult>>{
                        override fun onError(code: Int, desc: String) {

                        }

                        override fun onSuccess(results: List<TIMGroupDetailInfoResult>?) {
                            if (imageView.getTag(R.id.listview_head) != entity.group_id) return
                            results?.let {
                                // Only a result of exactly one entry is used; a null, empty or
                                // longer list, like onError, leaves the image as it was.
                                if ((it.size == 1)) {
                                    val groupInfo: TIMGroupDetailInfo = it[0]
                                    if (!TextUtils.isEmpty(groupInfo.faceUrl)) {
                                        multiImage.add(groupInfo.faceUrl)
                                        imageView.displayImage(multiImage).load()
                                    } else {
                                        // With no group face URL, ImAppUtil fills the view using
                                        // only the group id.
                                        ImAppUtil.fillFaceUrlList(imageView, entity.group_id)
                                    }
                                }
                            }
                        }
                    })
                }
                // Runs after either avatar branch, so the name is highlighted before any SDK reply
                // arrives.
                AppUtil.formatColorSearchStr("#385EFF", entity.name, searchKeyword)?.let {
                    holder.setText(R.id.name, AppUtil.htmlFromStr(it))
                }
            }
        }
    }

    companion object {
        /**
         * The values only need to be distinct and match what each item's itemType returns.
         */
        val TITLE_TYPE = 0x10;//标题类型
        val FRIEND_TYPE = 0x11;//好友类型
        val GROUP_TYPE = 0x12;//群聊类型
        val ICON_TYPE_A = 0x13;
        val ICON_TYPE_B = 0x14;
        val HEADER_TYPE = 0x15;
        // The search screens name the same types their own way: the untitled row is the divider
        // between the friend and group sections, the titled row heads a section.
        val ITEM_TYPE_TITLE = TITLE_TYPE
        val ITEM_TYPE_FRIEND = FRIEND_TYPE
        val ITEM_TYPE_GROUP = GROUP_TYPE
        val ITEM_TYPE_SEARCH_USER = ICON_TYPE_A
        val ITEM_TYPE_SEARCH_GROUP = ICON_TYPE_B
        val ITEM_TYPE_DIVIDER = HEADER_TYPE
        fun headerType() = TITLE_TYPE
        fun titleType() = HEADER_TYPE
        fun friendType() = FRIEND_TYPE
        fun groupType() = GROUP_TYPE
        fun searchUserType() = ICON_TYPE_A
        fun searchGroupType() = ICON_TYPE_B
    }

}
