/*
 * Builds sort-reason text for TikTok shop leaderboards. Tip joins Tip1 and Tip2 with two spaces,
 * and both of them switch on sortType. For the hot-sales list the line shows the on-sale product
 * count, then the current-period sales volume. For any other list it shows the sales volume, then
 * a ratio made of an optional rank image and a percentage.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getRankImageSpan

sealed class TikTokLeaderBoardShopSortReason {

    /**
     * 在售商品数/本期销量 |  销量环比/本期销量
     */
    class Tip(val title: String) : ISortReasonGenerate<ShopListBean> {

        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            // Both parts receive the same sortType, so their choices match. For example, "热销榜"
            // gives on-sale count plus volume, and any other value gives volume plus ratio.
            return Spanny(Tip1.generate(item, sortType)).append("  ")
                .append(Tip2.generate(item, sortType))
        }

    }

    /**
     * 在售商品数/本期销量
     */
    object Tip1 : ISortReasonGenerate<ShopListBean> {

        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            return if (sortType == "热销榜") {
                "在售商品数 ${CrossBorderNumberUtils.getNumber(item.onSaleNum)}"
            } else {
                "本期销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume)}"
            }
        }

    }

    /**
     * 销量环比/本期销量
     */
    object Tip2 : ISortReasonGenerate<ShopListBean> {

        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            return if (sortType == "热销榜") {
                "本期销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume)}"
            } else {
                // saleVolumeRatio is a String here. A null or non-numeric value becomes 0.0 for
                // choosing the image, while getPercent still receives the raw string.
                val rankImageSpan = getRankImageSpan(
                    item.saleVolumeRatio?.toDoubleOrNull() ?: 0.0
                )
                Spanny("环比 ").apply {
                    if (rankImageSpan != null) {
                        this@apply.append("", rankImageSpan)
                    }
                    this@apply.append(CrossBorderNumberUtils.getPercent(item.saleVolumeRatio))
                }

            }
        }
    }

}
