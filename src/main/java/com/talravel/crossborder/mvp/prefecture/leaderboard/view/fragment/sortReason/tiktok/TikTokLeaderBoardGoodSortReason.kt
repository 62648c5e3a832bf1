/*
 * Produces sort-reason text for TikTok leaderboard goods. Tip1 always shows the current-period
 * sales volume. Tip2 depends on sortType: for the hot-sales list it shows the current-period sales
 * amount, and for any other list it builds a Spanny from a label, an optional rank image chosen
 * from the sales-volume ratio, and that ratio as a percentage.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getRankImageSpan

sealed class TikTokLeaderBoardGoodSortReason {

    /**
     * 本期销量
     */
    class Tip1(val title: String) : ISortReasonGenerate<GoodsItemBean> {

        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            return "本期销量 ${CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)}"
        }

    }

    /**
     * 本期销售额/销量环比
     */
    class Tip2(val title: String) : ISortReasonGenerate<GoodsItemBean> {

        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // This is an exact string comparison, so any other sortType value, however close in
            // spelling, takes the ratio branch.
            return if (sortType == "热销榜") {
                "本期销售额 ${CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)}"
            } else {
                // A missing ratio is treated as 0.0 when choosing the image. getRankImageSpan may
                // return null, in which case no image is added.
                val rankImageSpan = getRankImageSpan(
                    item.metricInfo?.saleVolumeRatio ?: 0.0
                )
                Spanny("销量环比 ").apply {
                    if (rankImageSpan != null) {
                        // The image span is attached with empty text, so it sits between the label
                        // and the percentage.
                        this@apply.append("", rankImageSpan)
                    }
                    // The percentage is built from the ratio's string form, so a null ratio passes
                    // null here even though the image was chosen using 0.0.
                    this@apply.append(
                        CrossBorderNumberUtils.getPercent(
                            item.metricInfo?.saleVolumeRatio?.toString()
                        )
                    )
                }
            }
        }

    }

}
