/*
 * Shows a goods shelf-trend timeline made of header rows and event rows, choosing the layout from
 * each event's type constant. Only event rows are filled with data. Each event row shows the
 * record date, the original color, the event text, the SKC count and a status badge. The badge's
 * text, text color and background are set together from the shelves status.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodSkuShelvesAnalyzeBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import kotlinx.android.synthetic.main.adapter_shelf_trend.view.tvDynamic
import kotlinx.android.synthetic.main.adapter_shelf_trend.view.tvGoodsStatus
import kotlinx.android.synthetic.main.adapter_shelf_trend.view.tvSkc
import kotlinx.android.synthetic.main.adapter_shelf_trend.view.tvSkcCount
import kotlinx.android.synthetic.main.adapter_shelf_trend.view.tvTime

class GoodsShelfTrendAdapter : BaseMultiItemQuickAdapter<GoodSkuShelvesAnalyzeBean.Event, BaseViewHolder>(null) {

    init {
        addItemType(GoodSkuShelvesAnalyzeBean.Event.TYPE_HEADER, R.layout.adapter_shelf_trend_title)
        addItemType(GoodSkuShelvesAnalyzeBean.Event.TYPE_ITEM, R.layout.adapter_shelf_trend)
    }

    override fun convert(helper: BaseViewHolder, item: GoodSkuShelvesAnalyzeBean.Event) {
        // Header rows get no binding and show their layout as inflated.
        when(helper.itemViewType)
        {
            GoodSkuShelvesAnalyzeBean.Event.TYPE_ITEM ->
            {
                bindItemData(helper,item)
            }
        }
    }
    private fun bindItemData(helper: BaseViewHolder, item: GoodSkuShelvesAnalyzeBean.Event) {
        // recordDate is formatted through DateUtils.formatToYMD before display, and skcNum is
        // shown as its plain string form.
        helper.itemView.tvTime.text = DateUtils.formatToYMD(item.recordDate)
        helper.itemView.tvSkc.text = item.originColor
        helper.itemView.tvDynamic.text = item.event
        helper.itemView.tvSkcCount.text = item.skcNum.toString()

        val itvGoodsStatus = helper.itemView.tvGoodsStatus
        // The status is compared as a string; "-1", "1" and "0" each set text, color and
        // background, and any other value sets none of them here.
        when (item.shelvesStatus) {
            "-1" -> {
                itvGoodsStatus.text = "售罄"
                itvGoodsStatus.setTextColor(AppUtils.getColor(R.color.red_fffa541c))
                itvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }
            "1" -> {
                itvGoodsStatus.text = "在售"
                itvGoodsStatus.setTextColor(Color.parseColor("#FF0DBF76"))
                itvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }
            "0" -> {
                itvGoodsStatus.text = "下架"
                itvGoodsStatus.setTextColor(AppUtils.getColor(R.color.gray_727374))
                itvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }
        }
    }
}
