package com.talravel.crossborder.mvp.prefecture.shop.model

/**
 * 库存范围模型
 */
data class StockRangeBean(
        val minStock: String,
        val maxStock: String
)
