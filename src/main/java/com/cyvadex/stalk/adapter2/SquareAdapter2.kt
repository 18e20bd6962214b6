/*
 * Binds square list entries the same way as SortAdapter but reads name. When isIsfous is set,
 * iv_hot shows and the text turns blue; otherwise the marker is hidden and the text is grey.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.tencent.qcloud.tim.uikit.R

class SquareAdapter2( layoutId: Int): BaseQuickAdapter<SquareBean.ListBean, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: SquareBean.ListBean) {
        holder.setText(R.id.seachgroup,item.name)
        // Both branches set visibility and color, so a recycled row never keeps the previous
        // entry's state.
        if(item.isIsfous){
            holder.setVisible(com.cyvadex.stalk.R.id.iv_hot,true)
            holder.setTextColor(R.id.seachgroup, context.resources.getColor( R.color.c_3F61F2))
        }else{
            holder.setVisible(com.cyvadex.stalk.R.id.iv_hot,false)
            holder.setTextColor(R.id.seachgroup, context.resources.getColor( com.cyvadex.stalk.R.color.c_3A3F48))
        }
    }

}
