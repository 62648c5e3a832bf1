/*
 * Base SKU metrics, each mapped to its request parameter value.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

/**
 * SKU分析对应的基础指标
 */
enum class SkuType(val paramsValue: String) {
    VOLUME("SALE_VOLUME"),
    COMMENT("COMMENT")
}
