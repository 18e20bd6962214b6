/*
 * Binds location search results to a list that uses two row layouts, chosen by each item's
 * itemType. The init block registers each type id with its layout, and the companion getters
 * expose those ids so callers can tag PoiItemMulti items with the matching type. convert casts
 * each item to PoiItemMulti. It fills either a title, an address and a selection image, or a title
 * and a distance in kilometres.
 */
package com.tencent.qcloud.tim.uikit.modules.location

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import java.math.RoundingMode
import java.text.DecimalFormat

class SelectLocationAdapter( data: MutableList<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        addItemType(VH_Chat_select_location, R.layout.vh_chat_select_location)
        addItemType(VH_select_location, R.layout.vh_select_location)
    }
    companion object {
        /**
         * Type ids passed to addItemType. convert binds only items that carry one of these two
         * ids.
         */
        private var VH_Chat_select_location = 2305
        private var VH_select_location = 2306

        fun getVH_Chat_select_location(): Int {
            return VH_Chat_select_location
        }

        fun getVH_select_location(): Int {
            return VH_select_location
        }
    }

    /**
     * Formats with at most two decimals, rounding down: 1.239 becomes 1.23 and 2.0 becomes 2.
     * Going through toString and BigDecimal formats the float's short decimal text rather than its
     * binary value, so 0.29f stays 0.29 instead of flooring to 0.28.
     */
    private fun getNoMoreThanTwoDigits(num: Float): String {
        val numberFormat = DecimalFormat("0.##")
        numberFormat.roundingMode = RoundingMode.FLOOR
        val s = numberFormat.format(num.toString().toBigDecimal())
        return s
    }

    override fun convert(helper:BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            VH_Chat_select_location -> {
                item as PoiItemMulti
                val tvName = helper.getView<TextView>(R.id.tvName)
                val tvAddstr = helper.getView<TextView>(R.id.tvAddstr)
                val img = helper.getView<ImageView>(R.id.img)
                // poiItem must be non-null here, or the !! throws.
                tvName.text = item.poiItem!!.title
                tvAddstr.text = item.poiItem!!.snippet
                img.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            }

            VH_select_location -> {
                item as PoiItemMulti
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                val tvDistance = helper.getView<TextView>(R.id.tv_distance)

                tvTitle.text = item.poiItem!!.title

                // distance is in metres: 1536 divided by 1000 gives 1.536, which is shown as
                // 1.53km.
                tvDistance.text = "${getNoMoreThanTwoDigits(item.poiItem!!.distance / 1000f)}km"
            }

        }

    }

}
