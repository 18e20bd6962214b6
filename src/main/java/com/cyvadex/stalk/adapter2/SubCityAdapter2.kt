/*
 * Binds city rows, the level below a province, to their name, coloring tv_city blue when isIscity
 * is set and grey otherwise.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.tencent.qcloud.tim.uikit.R

class SubCityAdapter2(layoutId: Int) : BaseQuickAdapter<CityBean.DataBean.ListBean.SonsBeanX, BaseViewHolder>(layoutId, null) {

    override fun convert(holder: BaseViewHolder, item: CityBean.DataBean.ListBean.SonsBeanX) {
        //初始化控件
        holder.setText(com.cyvadex.stalk.R.id.tv_city, item.name)
        // A color is set on every bind so recycled rows pick up the current state; no icon is
        // touched for cities.
        if (item.isIscity()) {
            holder.setTextColor(com.cyvadex.stalk.R.id.tv_city, context.resources.getColor(R.color.c_3F61F2))
        } else {
            holder.setTextColor(com.cyvadex.stalk.R.id.tv_city, context.resources.getColor(com.cyvadex.stalk.R.color.c_3A3F48))
        }
    }
}
