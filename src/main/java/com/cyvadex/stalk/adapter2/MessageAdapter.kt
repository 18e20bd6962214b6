/*
 * Binds message rows: the content text, a relative time label built from created_at, and text
 * sizes taken from the font size stored by SPULoginUtil.
 */
package com.cyvadex.stalk.adapter2

import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

class MessageAdapter(layoutRes:Int) : BaseQuickAdapter<AssmessageBean.ListBean, BaseViewHolder>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: AssmessageBean.ListBean) {

        holder.setText(R.id.tv_content,item.content)

        Log.i("adfadsfaf",item.created_at + "")
        // With no created_at the time view is hidden. Otherwise the string is parsed by
        // DateTimeUtil.getSimpleDate and then turned into display text by getTimeFormatText.
        if (!TextUtils.isEmpty(item.created_at)) {
            holder.setVisible(R.id.tv_time, true)
            holder.setText(R.id.tv_time,
                DateTimeUtil.getTimeFormatText(
                    DateTimeUtil.getSimpleDate(
                        item.created_at
                    )
                )
            )
        }else{
            holder.setVisible(R.id.tv_time,false)
        }
        // Sizes are applied on every bind, so a changed font setting shows up as rows rebind. The
        // time is two sp smaller than the content: a stored 16 gives 14 sp for time and 16 sp for
        // the other two views.
        holder.getView<TextView>(R.id.tv_time).setTextSize(TypedValue.COMPLEX_UNIT_SP, (SPULoginUtil.getFont()-2).toFloat())
        holder.getView<TextView>(R.id.tv_investment).setTextSize(TypedValue.COMPLEX_UNIT_SP, (SPULoginUtil.getFont()).toFloat())
        holder.getView<TextView>(R.id.tv_content).setTextSize(TypedValue.COMPLEX_UNIT_SP, (SPULoginUtil.getFont()).toFloat())


    }


}
