/*
 * Grouping dimensions for SKU statistics, each with a request value and label.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

/**
 * 类描述：数据统计纬度
 */
enum class SkuDimension(val paramsValue: String, val desc: String) {
    SKU("SKU_ID", "按SKU统计"),
    COLOR("COLOR", "按颜色统计"),
    SIZE("SIZE", "按尺码统计")
}
