/*
 * Binds nearby place rows. The name goes into tv_city, and isIsprovince chooses between blue text
 * with a visible iv_choose and grey text with iv_choose hidden.
 */
package com.cyvadex.stalk.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.mvp.http.entity.NearbyBean
import com.tencent.qcloud.tim.uikit.R

class NearbyAdapter(layoutId: Int) :
    BaseQuickAdapter<NearbyBean, BaseViewHolder>(layoutId, null) {



    override fun convert(holder: BaseViewHolder, item: NearbyBean) {
        //初始化控件
        holder.setText(com.cyvadex.stalk.R.id.tv_city, item.name)

        if (item.isIsprovince) {
            holder.setTextColor(com.cyvadex.stalk.R.id.tv_city, context.resources.getColor(R.color.c_3F61F2))

            // No image is set here, so iv_choose shows whatever its layout gives it.
            holder.setVisible(com.cyvadex.stalk.R.id.iv_choose, true)
        } else {
            holder.setTextColor(com.cyvadex.stalk.R.id.tv_city, context.resources.getColor(com.cyvadex.stalk.R.color.c_3A3F48))
            holder.setVisible(com.cyvadex.stalk.R.id.iv_choose, false)
        }



    }


}
