/*
 * Binds list items to popup menu rows, filling each row's icon and label, and accepts any item
 * type but renders only PopMenuAction items.
 */
package com.tencent.qcloud.tim.uikit.component.action

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R

class PopDialogRvAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // Other item types leave the recycled row showing its previous content.
        if (item is PopMenuAction) {
            val iv = holder.getView<ImageView>(R.id.pop_dialog_iv)
            val tvName = holder.getView<TextView>(R.id.pop_dialog_text)
            iv.setImageResource((item as PopMenuAction).iconResId)
            tvName.text = item?.actionName
        }
    }
}
