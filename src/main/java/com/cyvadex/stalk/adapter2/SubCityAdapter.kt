/*
 * Binds the middle CityBean level, SonsBeanX, which sits between CityAdapter's and AreaAdapter's
 * entries. Each row shows only the name.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.CityBean

class SubCityAdapter(layoutRes:Int) : BaseQuickAdapter<CityBean.DataBean.ListBean.SonsBeanX, BaseViewHolder>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: CityBean.DataBean.ListBean.SonsBeanX) {

        holder.setText(R.id.tv_name,item.name)

    }
}
