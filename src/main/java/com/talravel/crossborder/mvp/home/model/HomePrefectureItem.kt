/*
 * Groups goods items under one type string, along with the span count that item uses.
 */
package com.talravel.crossborder.mvp.home.model

import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

data class HomePrefectureItem(
        val childItem: List<GoodsItemBean>,
        val type: String,
        var spanCount: Int = 3//默认子header占3个单位
)
