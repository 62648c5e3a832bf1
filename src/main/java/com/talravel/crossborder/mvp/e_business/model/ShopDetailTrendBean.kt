/*
 * Holds one dated trend record of a shop's figures as nullable strings; the trend type is mutable
 * and starts as 销量, and the currency is mutable but must be passed.
 */
package com.talravel.crossborder.mvp.e_business.model

data class ShopDetailTrendBean(
        val avgPrice: String?,
        val newInCount: String?,
        val recordDate: String?,
        val date: String?,
        val saleAmount: String?,
        val saleVolume: String?,
        //当前趋势类型
        var currentTrendType: String = "销量",
        var currency: String?
)
