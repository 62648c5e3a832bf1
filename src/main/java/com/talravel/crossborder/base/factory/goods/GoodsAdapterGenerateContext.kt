package com.talravel.crossborder.base.factory.goods

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

/**
 * @Note 商品列表Adapter的生成上下文，也就是生成Adapter所需的环境变量
 * @param platformType 平台类型
 */
data class GoodsAdapterGenerateContext(
    val platformType: String = "",
    val sortReasons: Map<String?, ISortReasonGenerate<GoodsItemBean>> = emptyMap(),
)
