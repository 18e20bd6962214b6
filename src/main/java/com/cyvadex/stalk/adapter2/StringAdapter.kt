/*
 * Writes each plain string into tv_item of the layout given to the constructor.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R

class StringAdapter(layoutRes:Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item,item)

    }
}
