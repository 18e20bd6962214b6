/*
 * Binds sort options, putting ascname into seachgroup. When isIsfous is set, the iv_hot marker
 * shows and the text is blue; otherwise the marker is hidden and the text is grey.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.mvp.http.entity.SortBean
import com.tencent.qcloud.tim.uikit.R

class SortAdapter(layoutId: Int ):BaseQuickAdapter<SortBean,BaseViewHolder>(layoutId, null) {
    override fun convert(holder: BaseViewHolder, item: SortBean) {
        // seachgroup resolves from the imported uikit R and iv_hot from com.cyvadex.stalk.R; the
        // layout must contain both ids.
        holder.setText(R.id.seachgroup,item.ascname)
        if(item.isIsfous){
            holder.setVisible(com.cyvadex.stalk.R.id.iv_hot,true)
            holder.setTextColor(R.id.seachgroup, context.resources.getColor( R.color.c_3F61F2))
        }else{
            holder.setVisible(com.cyvadex.stalk.R.id.iv_hot,false)
            holder.setTextColor(R.id.seachgroup, context.resources.getColor( com.cyvadex.stalk.R.color.c_3A3F48))
        }
    }
}
