/*
 * Adjusts a goods row for TikTok. The publish label shows the first crawl time, formatted with the
 * YMD_PICTURE pattern and followed by 收录. The SKC count view's visible state is set to false, and
 * resetUIState sets it back to true.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.ui_customizer

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

/**
 * 商品列表ada Item UI生成器-TikTok
 */
object TikTokAdapterGoodsUICustomizer : IGoodsUICustomizer {
    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        val itemView = helper.itemView
        // 收录时间
        val tvPublishName = itemView.findViewById<TextView>(R.id.tvPublishName)
        tvPublishName.text =
            "${DateUtils.formatDateFromStr(item.firstCrawlTime, DateUtils.YMD_PICTURE)}收录"
        // 货号数量
        itemView.findViewById<TextView>(R.id.tvSkcCount).changeVisibleState(false)
    }

    /**
     * Restores only the SKC count view; the publish label keeps the text that convert wrote.
     */
    override fun resetUIState(helper: BaseViewHolder, item: GoodsItemBean) {
        // 货号数量
        helper.itemView.findViewById<TextView>(R.id.tvSkcCount).changeVisibleState(true)
    }
}
