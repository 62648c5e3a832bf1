/*
 * One platform listing of an item: product id, price with currency, and on-sale time and state.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.model

data class AmazonSkcShelfPlatform(
    var platformType: String,
    var platformName: String,
    var productId: String,
    var price: String,
    var currency: String,
    var onSaleTime: String,
    var onSaleState: String
)
