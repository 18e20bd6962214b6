/*
 * Binds one area entry, the innermost CityBean level, per row. It always shows the name, and the
 * entry's isIsarea flag picks between a plain look and a selected look.
 */
package com.cyvadex.stalk.adapter2

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.util.GlideUtils

class AreaAdapter (layoutRes:Int) : BaseQuickAdapter<CityBean.DataBean.ListBean.SonsBeanX.SonsBean, BaseViewHolder>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: CityBean.DataBean.ListBean.SonsBeanX.SonsBean) {

        holder.setText(R.id.tv_name,item.name)
// Each branch sets the text colour, the check icon's visibility and its drawable. A recycled row
// therefore never keeps the previous row's selection look: unselected rows get grey text and a
// hidden icon, selected rows get blue text and a visible icon.
if(!item.isIsarea){
    holder.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.c_333333))
    holder.setVisible(R.id.iv_select,false)
    GlideUtils.getInstance().display(context,holder.getView<ImageView>(R.id.iv_select),R.drawable.label_unselect)
}else{

    holder.setTextColor(R.id.tv_name,context.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.c_3F61F2))
    holder.setVisible(R.id.iv_select,true)
    GlideUtils.getInstance().display(context,holder.getView<ImageView>(R.id.iv_select),R.drawable.label_selecte)

}

    }



}
