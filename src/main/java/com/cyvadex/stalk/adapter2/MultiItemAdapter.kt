/*
 * Binds one RecyclerView list that mixes conversations, users, groups, tags, contacts, text-input
 * options and cover images. Each entry's itemType chooses the layout registered in init and the
 * branch in convert that casts the entry to its concrete class. The companion holds the type
 * codes, and screens building the list must give entries these codes, since a code whose branch
 * expects another class fails the cast. Text-input rows write checkbox state and typed text back
 * into the VhData held in data, so the list itself carries the user's edits. Child click ids are
 * registered so the host can react to taps on avatars, delete icons and action buttons.
 */
package com.cyvadex.stalk.adapter2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.model.entity.SelectImgData
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.ScreenTools
import com.cyvadex.stalk.widget.FlowLayout
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.modules.bean.UserData
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.util.Date

/**
 * @desc: 多类型数据适配器
 */
class MultiItemAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * The codes are private and reach callers only through the getters and properties below. Each
     * code passed to addItemType in init must equal the itemType of the entries meant for that
     * layout. The two conversation-item codes share both a layout and a branch.
     */
    companion object ItemTypes {
        private val TYPE_USER = 769
        private val TYPE_GROUP = 770
        private val TYPE_TAG = 771
        private val TYPE_TAG_SELECTED = 775
        private val TYPE_CONTACT = 772
        private val TYPE_TEXT_INPUT = 773
        private val TYPE_IMAGE = 774
        private val TYPE_ADD_IMAGE = 822
        private val TYPE_CONVERSATION = 777
        private val TYPE_CONVERSATION_HEADER = 784
        private val TYPE_CONVERSATION_ITEM = 785
        private val TYPE_CONVERSATION_ITEM_ALT = 786

        fun getGroupType():Int{
            return TYPE_GROUP
        }

        fun getTagType():Int{
            return TYPE_TAG
        }

        fun getTagSelectedType():Int{
            return TYPE_TAG_SELECTED
        }

        fun getUserType():Int{
            return TYPE_USER
        }

        fun getContactType():Int{
            return TYPE_CONTACT
        }

        fun getImageType():Int{
            return TYPE_IMAGE
        }

        fun getAddImageType():Int{
            return TYPE_ADD_IMAGE
        }
        fun getTextInputType():Int{
            return TYPE_TEXT_INPUT
        }

        // The screens read the types as properties; the JVM names keep them apart from the getters.
        @get:JvmName("groupTypeValue") val groupType = TYPE_GROUP
        /**
         * Each property holds the same code as the matching getter, so entries tagged through
         * either route get the same layout and branch.
         */
        @get:JvmName("tagTypeValue") val tagType = TYPE_TAG
        @get:JvmName("imageTypeValue") val imageType = TYPE_IMAGE
        @get:JvmName("addImageTypeValue") val addImageType = TYPE_ADD_IMAGE
        @get:JvmName("textInputTypeValue") val textInputType = TYPE_TEXT_INPUT
        /** A cover choice on the group screen: a contact-style tile that shows the selection. */
        fun coverItemType() = TYPE_CONTACT
        /** A tag on the tag picker, drawn with its selected state. */
        fun tagItemType() = TYPE_TAG_SELECTED
    }

    /**
     * Both image codes use item_put_cover, and convert tells them apart. The add tile shows the
     * add icon with its delete icon hidden, while a picked image is loaded into the cover view.
     */
    init {
        addItemType(TYPE_CONVERSATION, R.layout.layout_conversation_item);
        addItemType(TYPE_CONVERSATION_HEADER, R.layout.layout_header);
        addItemType(TYPE_CONVERSATION_ITEM, R.layout.item_slide_main);
        addItemType(TYPE_CONVERSATION_ITEM_ALT, R.layout.item_slide_main);
        addItemType(TYPE_USER, R.layout.list_item_user_item);
        addItemType(TYPE_GROUP, R.layout.list_item_group_item);
        addItemType(TYPE_TAG, R.layout.list_item_tag_item)
        addItemType(TYPE_TAG_SELECTED, R.layout.list_item_tag_selected_item)
        addItemType(TYPE_CONTACT, R.layout.list_item_contact_item);
        addItemType(TYPE_TEXT_INPUT, R.layout.item_text_input)
        addItemType(TYPE_IMAGE, R.layout.item_put_cover)
        addItemType(TYPE_ADD_IMAGE, R.layout.item_put_cover)
        // Taps on views with these ids go to the host's child-click listener rather than the row
        // click. The host tells the rows apart by position and item type.
        addChildClickViewIds(
            R.id.unread_msg_number,
            R.id.mute_type,
            R.id.tv_user_name,
            R.id.tv_action,
            R.id.iv_avatar
        )
        // The delete icon on cover tiles; convert hides it only on the add tile.
        addChildClickViewIds(
            com.tencent.qcloud.tim.uikit.R.id.iv_delete
        )
        addChildClickViewIds(R.id.tv_apply_join)
    }

    /**
     * Dispatches on itemType through one if/else chain. TYPE_CONVERSATION_HEADER is registered in
     * init but has no branch here, so header rows show their layout exactly as inflated.
     */
    override fun convert(holder: BaseViewHolder, multiItem: MultiItemEntity) {
        val type = multiItem.itemType
        if (type == TYPE_CONVERSATION) {
            val info = multiItem as ConversationInfo
            val message = info.lastMessage
            val mIcon =
                holder.getView<CircleImageView>(R.id.avatar)
            val time =
                holder.getView<TextView>(R.id.text_date)
            val lastMsg =
                holder.getView<TextView>(R.id.last_message) //text of the last message
            mIcon.setImageResource(info.iconResId)
            holder.getView<TextView>(R.id.title)
                .setText(info.title)
            // When there is no last message, the preview text and date are not touched. When extra
            // is null, only the date is written.
            if (message != null) {
                if (message.extra != null) {
                    // extra is rendered as HTML through Html.fromHtml, so markup in it affects the
                    // preview's styling.
                    lastMsg.text = Html.fromHtml(message.extra.toString())
                    lastMsg.setTextColor(context.resources.getColor(R.color.c_888888))
                }
                // msgTime is treated as seconds and multiplied by 1000 for Date, so a msgTime of
                // 60 gives Date(60000), one minute after the epoch.
                val mDate = Date(message.msgTime * 1000)
                time.text = DateTimeUtil.getTimeFormatText(mDate)
            }
            val unreadCountTextView =
                holder.getView<UnreadCountTextView>(R.id.unread)
            // Zero or negative unread counts hide the badge. Counts from 1 to 99 are shown as is,
            // so 7 shows "7", and anything above 99 is capped, so 150 shows "99+".
            if (info.unRead <= 0) {
                unreadCountTextView.visibility = View.GONE
            } else {
                unreadCountTextView.visibility = View.VISIBLE
                unreadCountTextView.text = "" + if (info.unRead > 99) "99+" else (info.unRead.toString() + "")
            }
        } else if (type == TYPE_CONVERSATION_ITEM || type == TYPE_CONVERSATION_ITEM_ALT) {
            val item = multiItem as ConversationInfo
            val name = holder.getView<TextView>(R.id.tv_conversation_name)
            val icon = holder.getView<ConversationIconView>(R.id.iv_conversation_icon)
            name.text = item.title
            // Only a positive resource id is applied. Otherwise the icon view keeps whatever
            // default it already has.
            if (item.iconResId > 0) {
                icon.setDefaultImageResId(item.iconResId)
            }
        } else if (type == TYPE_TEXT_INPUT) {
            val item = multiItem as VhData
            val cb = holder.getView<CheckBox>(R.id.cb)
            val title =
                holder.getView<TextView>(R.id.tv_title)
            cb.isChecked = item.isSelect
            // The listener reads data at holder.adapterPosition instead of capturing item, so a
            // recycled holder always writes to the row it currently shows.
            cb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    val currentItem = data[holder.adapterPosition] as VhData
                    currentItem.isSelect = isChecked
                }
            })
            title.text = item.title
            val tvLen = holder.getView<TextView>(R.id.tv_intro_len)
            val input = holder.getView<ContainsEmojiEditText>(R.id.et_intro)
            // The same limit of 50 feeds both the edit text's own length setting and the trimming
            // and counter logic below.
            val customNum = 50
            input.setEtCoustomLength(customNum)
            // Only the entry whose id is 6 shows the counter and the input. Every other text-input
            // row hides both.
            if (item.id == 6) {
                tvLen.visibility = View.VISIBLE
                input.visibility = View.VISIBLE
                input.setTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
                    override fun onTextChanged() {}

                    override fun afterTextChanged(editable: Editable) {
                        val selectEndIndex =
                            editable.length
                        // Text longer than the limit is cut to its first 50 characters, the caret
                        // is put back clamped to the new length, and a toast tells the user the
                        // limit. For example, 53 characters with the caret at 53 become 50
                        // characters with the caret at 50.
                        if (selectEndIndex > customNum) {
                            val selectionEnd = Selection.getSelectionEnd(editable)
                            val str = editable.toString()
                            val newStr = str.substring(0, customNum)
                            input.setText(newStr)
                            val newEditable = input.text!!
                            val newLen = newEditable.length
                            Selection.setSelection(
                                newEditable,
                                if (selectionEnd > newLen) newLen else selectionEnd
                            )
                            ToastUtil.toastShortMessage("只能输入${customNum}个字哦~~")
                        } else {
                            // The counter shows the remaining characters over the limit, so 12
                            // typed characters give "38/50".
                            tvLen.text = (customNum - selectEndIndex).toString() + "/" + customNum
                        }

                        // Runs after both branches, so desc always matches the input's current
                        // text, trimmed or not.
                        val currentItem = data[holder.adapterPosition] as VhData
                        currentItem.desc = input.text.toString()
                    }
                })
            } else {
                tvLen.visibility = View.GONE
                input.visibility = View.GONE
            }
        } else if (type == TYPE_ADD_IMAGE) {
            holder.getView<ImageView>(R.id.iv_cover)
                .setImageResource(com.tencent.qcloud.tim.uikit.R.mipmap.ic_cover_add)
            // The add tile hides the delete icon.
            holder.getView<ImageView>(com.tencent.qcloud.tim.uikit.R.id.iv_delete).visibility = View.GONE
        } else if (type == TYPE_IMAGE) {
            val item = multiItem as SelectImgData
            val iv = holder.getView<ImageView>(R.id.iv_cover)
            GlideEngine.loadLocalImage(
                iv,
                item.imgLocalFile,
                null,
                4f
            )
        } else if (type == TYPE_CONTACT) {
            val item = multiItem as VhData
            val bgLayout =
                holder.getView<RelativeLayout>(R.id.rl_root)
            val faceView =
                holder.getView<CircleImageView>(R.id.iv_face)
            // Selection is shown through the root layout's selected state, which the layout's
            // background can react to.
            bgLayout.isSelected = item.isSelect
            // An empty icon URL falls back to the entry's local resource id. Otherwise the URL is
            // loaded through GlideEngine.
            if (TextUtils.isEmpty(item.icon)) {
                faceView.setImageResource(item.iconResId)
            } else {
                GlideEngine.loadImage(faceView, Uri.parse(item.icon))
            }
        } else if (type == TYPE_TAG) {
            val item = multiItem as TagBean
            val icon = holder.getView<ImageView>(R.id.iv_tag_icon)
            val name =
                holder.getView<TextView>(R.id.tv_tag_name)
            GlideUtils.getInstance().displaydefualtcirle(context,icon,item.icon_url)
            name.text = item.name
        } else if (type == TYPE_TAG_SELECTED) {
            val item = multiItem as TagBean

            val mask = holder.getView<ImageView>(R.id.mask)
            val name = holder.getView<TextView>(R.id.tv_tag_name)
            name.text = item.name
            // Selected tags show the mask and blue text, unselected tags hide the mask and use
            // dark grey, so both states are reset on every bind.
            if(item.isSelect){
                mask.visibility = View.VISIBLE
                name.setTextColor(Color.parseColor("#3F61F2"))
            } else {
                mask.visibility = View.GONE
                name.setTextColor(Color.parseColor("#333333"))
            }

        }else if (type == TYPE_USER) {
            val item = multiItem as UserData
            val icon = holder.getView<CircleImageView>(R.id.iv_avatar)
            GlideEngine.loadImage(icon, Uri.parse(item.avatar))
            holder.getView<TextView>(R.id.tv_realname).text = item.realname
            val sex = holder.getView<ImageView>(R.id.iv_sex)
            // Visibility is set back to VISIBLE first because the else branch may have hidden the
            // icon on this recycled view. Gender 0 shows the male icon, 1 the female icon, and any
            // other value hides it.
            sex.visibility = View.VISIBLE
            if (item.gender == 0) {
                sex.setImageResource(R.mipmap.userinfo_icon_male)
            } else if(item.gender == 1){
                sex.setImageResource(R.mipmap.userinfo_icon_female)
            } else {
                sex.visibility = View.GONE
            }
            val introView =
                holder.getView<TextView>(R.id.introduction)
            introView.text = item.intro
        } else if (type == TYPE_GROUP) {
            val item = multiItem as GroupData
            val iv_face = holder.getView<CircleImageView>(R.id.iv_group_avatar)
            GlideEngine.loadImage(iv_face, item.chat_avatar)
            holder.getView<TextView>(R.id.main_title_name).text = item.name
            val tv_tag = holder.getView<TextView>(R.id.tv_group_intro)
            tv_tag.text = item.introduction
            val screen = ScreenTools.instance(context)
            val fl = holder.getView<FlowLayout>(R.id.fl_group)
            // The holder is recycled, so earlier tags must be removed before the new ones are
            // added, or they would pile up.
            fl.removeAllViews()
            // One params object is shared by every tag added below. It gives each tag 6 dp of
            // right margin, 8 dp above and below, and none on the left.
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            
            params.run {
                this.rightMargin = screen.dip2px(6)
                this.topMargin = screen.dip2px(8)
                this.bottomMargin = screen.dip2px(8)
                this.leftMargin = screen.dip2px(0)
            }
            // The member-count chip always comes first. The group's chat_label follows only when
            // it is present and its id is not 0.
            val tagList = mutableListOf<TagBean>()
            val numTag = TagBean()
            numTag.run { 
                id = 1
                name = item.member_num.toString() + "人"
                color = "#5684FF"
                back_color = "#E3E8FF"
            }
            tagList += numTag
            if(item.chat_label != null && item.chat_label!!.id != 0){
                tagList += item.chat_label!!
            }

            for(i in tagList){
                val tv = TextView(context)
                tv.setTextSize(10f)
                tv.text = i.name
                // An empty colour string skips Color.parseColor and leaves the TextView's default
                // text colour.
                if(i.color.isNotEmpty())tv.setTextColor(Color.parseColor(i.color))
                tv.setLayoutParams(
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                tv.background =
                    context.resources.getDrawable(R.drawable.bg_tag)
                // mutate so each tag gets its own background colour
                val drawable = tv.getBackground().mutate() as GradientDrawable
                // An empty back_color leaves the colour that bg_tag already defines.
                if (i.back_color.isNotEmpty()) drawable.setColor(Color.parseColor(i.back_color))
                tv.setPadding(
                    screen.dip2px(8),
                    screen.dip2px(4),
                    screen.dip2px(8),
                    screen.dip2px(4)
                )
                // addView attaches the shared margin params, which replace the ones set on the
                // view earlier in the loop.
                fl.addView(tv, params)
            }
        }
    }
}
