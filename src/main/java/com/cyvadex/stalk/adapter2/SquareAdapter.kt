/*
 * Loads each square entry's icon_url into iv_banner through GlideUtils. The rows carry no text.
 */
package com.cyvadex.stalk.adapter2

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.util.GlideUtils

class SquareAdapter(layoutRes:Int) : BaseQuickAdapter<SquareBean.ListBean, BaseViewHolder>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: SquareBean.ListBean) {


        GlideUtils.getInstance().display(context,holder.getView<ImageView>(R.id.iv_banner),item.icon_url)

    }
}
