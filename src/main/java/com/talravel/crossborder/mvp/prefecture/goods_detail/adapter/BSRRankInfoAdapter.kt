/*
 * Binds one ranking record into a row: the category name followed by its English name in
 * parentheses, the rank prefixed with "#" (rank 12 shows "#12"), and the rank time formatted by
 * DateUtils.formatToYMD.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.utils.DateUtils

class BSRRankInfoAdapter :
    BaseQuickAdapter<GoodsDetailBean.RankInfoItem, BaseViewHolder>(R.layout.adapter_bsr_rank) {

    override fun convert(helper: BaseViewHolder, item: GoodsDetailBean.RankInfoItem) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text =
            "${item.categoryName}(${item.categoryEnName})"
        helper.itemView.findViewById<TextView>(R.id.tvRankNum).text = "#${item.rankNum}"
        helper.itemView.findViewById<TextView>(R.id.tvDate).text =
            DateUtils.formatToYMD(item.rankTime)
    }
}
