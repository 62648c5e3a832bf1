/*
 * One dated trend point for a TikTok item: comments, price, sales, streamer, video and play
 * counts.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.model

data class TikTokGoodsDetailTrendBean(
    val commentNum: String?,
    val price: Any?,
    val recordDate: String?,
    val saleAmount: String?,
    val saleVolume: String?,
    val streamerNum: String?,
    val videoNum: String?,
    val videoPlayCount: String?
)
