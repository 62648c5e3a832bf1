/*
 * Holds one shop's leaderboard entry (ranking, sales figures, tags and monitoring flags), with
 * every field nullable, so any value may be absent.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.model

import com.talravel.crossborder.mvp.e_business.model.ShopListBean

/**
 * Only shopHotProducts has a default (null), so it is the one argument that can be left out;
 * monitorTime is typed Any?, so it has no fixed type.
 */
data class AmazonLeaderBoardShopBean(
    val diffRank: String?,
    val fstOnSaleNum: String?,
    val fstOnSaleSkuNum: String?,
    val industry: List<String>?,
    val monitorTime: Any?,
    val nowRanking: String?,
    val onSaleNum: String?,
    val platformType: String?,
    val saleAmountPeriod: String?,
    val saleVolumePeriod: String?,
    val shopId: String?,
    val shopLogo: String?,
    val shopName: String?,
    val shopUrl: String?,
    val style: List<String>?,
    val teamMonitored: Boolean?,
    val userMonitored: Boolean?,
    val shopHotProducts: List<ShopListBean.ShopListEntry>? = null
)
