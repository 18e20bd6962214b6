/*
 * Binds search results laid out like the group search rows but built from SeachBean, with the
 * avatar loaded through GlideUtils.displaydefualtImg. The name and introduction are always
 * written. The member count and the label chip follow the same rules as in GroupSearchAdapter,
 * with the label block deciding the final visibility of tag_label.
 */
package com.cyvadex.stalk.adapter2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.util.GlideUtils

class SearchResultAdapter(layoutId: Int) : BaseQuickAdapter<SeachBean, BaseViewHolder>(layoutId, null) {
    init {
        // Taps on btn_join go to the child click listener the caller sets, not to the item click.
        addChildClickViewIds(R.id.btn_join)
    }

    override fun convert(holder: BaseViewHolder, item: SeachBean) {
        GlideUtils.getInstance()
            .displaydefualtImg(context, holder.getView(R.id.iv_group_photo), item.chat_avatar.toString())
        holder.setText(R.id.tv_group_name, item.name.toString())
            .setText(R.id.tv_group_intro, item.introduction.toString())
        // The member count is shown as the number followed by 人; for example, 8 gives "8人".
        if (!TextUtils.isEmpty(item.member_num.toString())) {
            holder.setText(R.id.tv_person_num, "${item.member_num}人")
            holder.setVisible(R.id.tag_label, true)
        } else {
            holder.setVisible(R.id.tag_label, false)
        }
        if (item.chat_label != null) {
            val taglabel = item.chat_label
            // An empty name hides the chip; its text and background colors are still applied when
            // present.
            if (!TextUtils.isEmpty(taglabel!!.name)) {
                holder.setText(R.id.tag_label, taglabel!!.name.toString())
                holder.setVisible(R.id.tag_label, true)
            } else {
                holder.setVisible(R.id.tag_label, false)
            }
            // Color strings must parse with Color.parseColor, or it throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(taglabel!!.color)) {
                holder.setTextColor(R.id.tag_label, Color.parseColor(taglabel!!.color.toString()))
            }
            if (!TextUtils.isEmpty(taglabel!!.back_color)) {
                // Mutating first keeps this fill from spreading to other rows that share the
                // drawable.
                var drawable = holder.getView<TextView>(R.id.tag_label).background.mutate() as GradientDrawable
                drawable.setColor(Color.parseColor(taglabel!!.back_color.toString()))
            }

        } else {
            holder.setVisible(R.id.tag_label, false)
        }
    }


}
