/*
 * Ranking types for SKU analysis; desc is not stored, only paramsValue.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

/**
 * 类描述：SKU销量分布分析类型
 */
enum class SkuAnalyzeType(desc: String, val paramsValue: String) {
    HOT_SALE("热销", "HOT_SALE"),
    SOAR("飙升", "SOAR"),
    HOT_COMMENT("热评", "HOT_COMMENT")
}
