/*
 * Binds district rows from the deepest level of the city hierarchy. The name goes into tv_city and
 * isIsarea decides the highlight. A selected district turns blue and shows the point_select icon
 * loaded through GlideUtils; any other district is grey with the icon hidden.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.util.GlideUtils
import com.tencent.qcloud.tim.uikit.R

/**
 * Created with no data; rows come from the list the caller sets later.
 */
class DistrictAdapter(layoutId: Int) :
    BaseQuickAdapter<CityBean.DataBean.ListBean.SonsBeanX.SonsBean, BaseViewHolder>(layoutId, null) {


    override fun convert(holder: BaseViewHolder, item: CityBean.DataBean.ListBean.SonsBeanX.SonsBean) {
        //初始化控件
        holder.setText(com.cyvadex.stalk.R.id.tv_city, item.name)

        // c_3F61F2 resolves from the imported uikit R, while the ids and the grey color are
        // written out against com.cyvadex.stalk.R.
        if (item.isIsarea()) {
            holder.setTextColor(com.cyvadex.stalk.R.id.tv_city, context.resources.getColor(R.color.c_3F61F2))

            GlideUtils.getInstance().display(context, holder.getView(com.cyvadex.stalk.R.id.iv_choose), com.cyvadex.stalk.R.drawable.point_select)
            holder.setVisible(com.cyvadex.stalk.R.id.iv_choose, true)
        } else {
            holder.setTextColor(com.cyvadex.stalk.R.id.tv_city, context.resources.getColor(com.cyvadex.stalk.R.color.c_3A3F48))
            holder.setVisible(com.cyvadex.stalk.R.id.iv_choose, false)
        }
    }


}
