package com.talravel.crossborder.base.factory.goods

/**
 * @Note 商品大列表页面的生成上下文
 * @param platformType 平台类型
 */
data class GoodsFragmentGenerateContext(
    val platformType: String,
    val isUseSpecialSheInList: Boolean = false,
)
