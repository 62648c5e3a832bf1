/*
 * Builds the sort-reason text shown under each Amazon leaderboard goods item, with one generator
 * per sales figure. Both generators apply the same rule: if includeFlag is null or false the
 * figure is replaced by a dash, and otherwise the formatted value is read from metricInfo.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.amazon

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class AmazonLeaderBoardGoodsSortReason {

    class AmazonLeaderBoardGoodsSortReasonGenerateTip1(val title: String) :
        ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // A null includeFlag counts as false, so only an explicit true shows the
            // current-period sales volume. sortType has no effect on the text.
            return "本期销量 ${if (!(item.includeFlag ?: false)) {
                "-"
            } else {
                CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
            }}"
        }

    }

    class AmazonLeaderBoardGoodsSortReasonGenerateTip2(val title: String) :
        ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // Uses the same dash rule as the current-period tip, but reads the cumulative
            // saleVolumeTotal.
            return "总销量 ${if (!(item.includeFlag ?: false)) {
                "-"
            } else {
                CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
            }}"
        }
    }
}
