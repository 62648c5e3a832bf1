/*
 * Holds a shop's summary figures as nullable strings, pairs most totals with a ratio field, and
 * keeps hot-sale category rankings as nested string lists for 7 days, 30 days and overall.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * No field has a default, so every value must be passed, and any of them may be null; data-class
 * equality compares the nested ranking lists by content.
 */
data class ShopDataSummaryBean(
        val avgPrice: String?,
        //均价环比
        val avgPriceRatio: String?,

        //最近30天热销分类（名称）排行
        val hotSaleCategoryNameTop30Day: List<List<String>>?,
        //最近7天热销分类（名称）排行
        val hotSaleCategoryNameTop7Day: List<List<String>>?,
        //最近30天热销分类排行
        val hotSaleCategoryTop30Day: List<List<String>>?,
        //最近7天热销分类排行
        val hotSaleCategoryTop7Day: List<List<String>>?,

        //热销分类排行
        val hotSaleCategoryTop: List<List<String>>?,
        //热销分类（名称）排行
        val hotSaleCategoryNameTop: List<List<String>>?,

        //总销售额
        val saleAmount: String?,
        //总销售额环比
        val saleAmountRatio: String?,
        //总销量
        val saleVolume: String?,
        //总销量环比
        val saleVolumeRatio: String?,
        //最新上新量
        val skcNewInCount: String?,
        //最新上新量环比
        val skcNewInCountRatio: String?,
        //总动销比
        val avgMovingPinRatio: String?,

        val hotCategory: List<String>?
)
