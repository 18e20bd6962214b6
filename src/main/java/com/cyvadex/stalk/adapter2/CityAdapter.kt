/*
 * Binds each top-level CityBean list entry to a row by writing only its name into tv_name.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.CityBean

class CityAdapter(layoutRes:Int) : BaseQuickAdapter<CityBean.DataBean.ListBean, BaseViewHolder>(layoutRes){
    override fun convert(holder: BaseViewHolder, item: CityBean.DataBean.ListBean) {

        holder.setText(R.id.tv_name,item.name)

    }
}
