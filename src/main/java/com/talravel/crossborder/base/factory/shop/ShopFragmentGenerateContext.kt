package com.talravel.crossborder.base.factory.shop

/**
 * @Description:    创建店铺列表Fragment的上下文
 */
data class ShopFragmentGenerateContext(
    val platformType: String
)
