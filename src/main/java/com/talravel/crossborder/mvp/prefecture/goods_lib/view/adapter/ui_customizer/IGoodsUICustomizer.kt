/*
 * Contract for platform-specific changes to a goods row: convert applies them to the row's views,
 * and resetUIState reverts them, as the TikTok implementation does for the one view it hides.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.ui_customizer

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

/**
 * 商品列表ada Item UI生成器
 */
interface IGoodsUICustomizer {
    fun convert(helper: BaseViewHolder, item: GoodsItemBean)

    fun resetUIState(helper: BaseViewHolder, item: GoodsItemBean)
}
