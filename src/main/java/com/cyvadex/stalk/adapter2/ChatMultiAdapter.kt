/*
 * Builds the rows of a mixed list of section titles, group entries, member entries and footers,
 * each chosen by the item's itemType. The companion ids are tied to a layout each in init, and the
 * ItemType and itemTypes objects expose the same ids so callers can build items whose types match.
 * convert casts each item to the model its type implies (VhData for titles, GroupData for groups)
 * and fills the inflated views. Only those two types are bound here; the others show their layouts
 * as inflated. Group rows rebuild a FlowLayout of tag chips on every bind.
 */
package com.cyvadex.stalk.adapter2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.util.ScreenTools
import com.cyvadex.stalk.widget.FlowLayout
import com.tencent.imsdk.TIMGroupReceiveMessageOpt
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil

/**
 * Takes the backing list at construction. Entries of different classes sit in that list, so an
 * item's itemType must match the class convert casts it to, or the cast throws ClassCastException.
 */
class ChatMultiAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        /**
         * Any distinct ints work as type ids, but each must be registered in init before a row of
         * that type is shown.
         */
        private val typeTitle = 0x0601;
        private val typeGroup = 0x0602;
        private val typeMember = 0x0603;
        private val typeFooter = 0x0604

        /**
         * Public accessors for the private ids; both nested objects read their values through
         * them.
         */
        public fun getTypeTitle(): Int = typeTitle
        public fun getTypeGroup(): Int = typeGroup
        public fun getTypeMember(): Int = typeMember
        public fun getTypeFooter(): Int = typeFooter

    }

    /** The same ids under the names the group list screens use. */
    object ItemType {
        val typeTitle = getTypeTitle()
        val typeGroup = getTypeGroup()
        val typeMember = getTypeMember()
        val typeFooter = getTypeFooter()
    }
    /**
     * Holds the same values as ItemType under capitalised names, so either set can be compared
     * against itemType.
     */
    object itemTypes {
        val TypeTitle = getTypeTitle()
        val TypeGroup = getTypeGroup()
        val TypeMember = getTypeMember()
        val TypeFooter = getTypeFooter()
    }

    /**
     * Ties each type id to the layout inflated for it. The view ids read in convert must exist in
     * the layout of that item's type.
     */
    init {
        addItemType(typeTitle, R.layout.header_view_item);
        addItemType(typeGroup, R.layout.search_group_item)
        addItemType(typeMember, R.layout.search_more_item)
        addItemType(typeFooter, R.layout.footer_view_item)
    }

    /**
     * Runs for every row shown, including recycled holders, so any view touched must be set on
     * each path or it keeps the previous row's state.
     */
    @SuppressLint("ResourceAsColor")
    override fun convert(holper: BaseViewHolder, item: MultiItemEntity) {
        //初始化控件
        var sButton: View


        // The type decides which model class the item is cast to and which views the holder
        // contains.
        when (item.itemType) {
            typeTitle -> {
                // After this cast, item is treated as VhData for the rest of the branch; an entity
                // of another class throws here.
                item as VhData
                sButton = holper.getView<TextView>(R.id.tv_recentlog)
                var sMore = holper.getView<TextView>(R.id.tv_more)
                // Texts are written only when non-empty. An empty title or moreDesc leaves the
                // view's current text in place, which on a recycled holder is the last row's text.
                if (item.title.isNotEmpty()) {
                    (sButton as TextView).setText(item.title)
                }

                if (item.moreDesc.isNotEmpty()) {
                    (sMore as TextView).setText(item.moreDesc)
                }


            }

            typeGroup -> {
                item as GroupData
                // A non-empty chat_avatar URL is loaded through GlideEngine; otherwise the view
                // and group_id are handed to ImAppUtil.fillFaceUrlList.
                var tvPortrait2: SynthesizedImageView = holper.getView(R.id.tv_portrait)
                val chatAvatar = item.chat_avatar
                if (chatAvatar.isNotEmpty()) {
                    GlideEngine.loadImage(tvPortrait2, chatAvatar)
                } else {
                    ImAppUtil.fillFaceUrlList(tvPortrait2, (item as GroupData).group_id)
                }

                var ivMessageMute = holper.getView<ImageView>(R.id.iv_message_mute)
                // The mute icon shows only for groups set to receive without notifying; every
                // other option hides it.
                if ((item as GroupData).recvOpt == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                    ivMessageMute.setVisibility(View.VISIBLE)
                } else {
                    ivMessageMute.setVisibility(View.GONE)
                }


                var tvName = holper.getView<TextView>(R.id.tv_name)
                var _introduction = holper.getView<TextView>(R.id.tv_introduction)
                tvName.setText(item.name)
                // An empty introduction is written as "" so no stale text survives when the holder
                // is reused.
                if (item.introduction.isNotEmpty()) {
                    _introduction.setText(item.introduction)
                } else {
                    _introduction.setText("")
                }

                // An exact, case-sensitive match on "Private" hides the introduction; any other
                // group_type, null included, shows it.
                if ("Private" == item.group_type) {
                    _introduction.setVisibility(View.GONE)
                } else {
                    _introduction.setVisibility(View.VISIBLE)
                }

                val screenTools = ScreenTools.instance(context)
                val flow_layout: FlowLayout = holper.getView<FlowLayout>(R.id.flow_layout)!!
                // The holder is reused, so chips from the earlier bind are cleared first; without
                // this, tags would pile up as the list scrolls.
                flow_layout.removeAllViews()
                //设置FlowLayout子视图间隙
                val params = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                // One params object is passed to every chip: 0 dp left, 6 dp right and 8 dp top
                // and bottom, each converted to pixels by ScreenTools.
                params.rightMargin = screenTools.dip2px(6)
                params.topMargin = screenTools.dip2px(8)
                params.bottomMargin = screenTools.dip2px(8)
                params.leftMargin = screenTools.dip2px(0)

                // 构造标签数据：人数标签和群标签
                val tagBeans = ArrayList<TagBean>()
                // The first chip always shows the member count in fixed blue on pale blue; for
                // example, member_num 25 gives "25人".
                val tagBean1 = TagBean()
                tagBean1.setId(1)
                tagBean1.setName("${item.member_num}人")
                tagBean1.setColor("#5684FF")
                tagBean1.setBack_color("#E3E8FF")
                tagBeans.add(tagBean1)

                // The group's own label is appended only when it is present and its id isn't 0, so
                // a row shows at most two chips.
                if (item.chat_label != null && item.chat_label!!.id != 0) {
                    tagBeans.add(item.chat_label!!)
                }



                //为每个标签创建视图
                for (tag in tagBeans as ArrayList<TagBean>) {
                    val tagView = TextView(context)
                    //设置文字属性
                    tagView.textSize = 10f
                    tagView.setText(tag.name)

                    // An empty color keeps the TextView's default text color. A non-empty value
                    // must be in a format Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    if (tag.color.length > 0) {
                        tagView.setTextColor(Color.parseColor(tag.color))
                    }
                    tagView.layoutParams =
                            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    //设置background
                    tagView.background = context.resources.getDrawable(R.drawable.shape_tag3)
                    // mutate() gives this chip its own drawable state, so setColor changes only
                    // this background and not every view using shape_tag3.
                    var drawable = tagView.background.mutate() as GradientDrawable
                    // An empty back_color keeps the shape's own fill.
                    if (tag.back_color.length > 0) {
                        drawable.setColor(Color.parseColor(tag.back_color))
                    }
                    //设置padding
                    tagView.setPadding(
                            screenTools.dip2px(8),
                            screenTools.dip2px(4),
                            screenTools.dip2px(8),
                            screenTools.dip2px(4)
                    )
                    //将View加入FlowLayout中
                    flow_layout.addView(tagView, params)
                }

            }
        }
    }
}
