/*
 * Builds sort-reason text for TikTok leaderboard hosts. Tip1 and Tip2 are stateless objects, each
 * formatting one count. Tip joins their outputs, separated by two spaces, into a Spanny, so either
 * part could carry spans.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokLeaderBoardHostSortReason {

    /**
     * 带货商品数 |  带货销量
     */
    class Tip(val title: String) : ISortReasonGenerate<MonitorBloggerBean> {

        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
            // The order is fixed: product count first, then sales volume. sortType is only passed
            // through, and neither part reads it.
            return Spanny(Tip1.generate(item, sortType)).append("  ")
                .append(Tip2.generate(item, sortType))
        }

    }

    /**
     * 带货商品数
     */
    object Tip1 : ISortReasonGenerate<MonitorBloggerBean> {

        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
            return "带货商品 ${CrossBorderNumberUtils.getNumber(item.productCount)}"
        }

    }

    /**
     * 带货销量
     */
    object Tip2 : ISortReasonGenerate<MonitorBloggerBean> {

        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
            return "带货销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume)}"
        }

    }

}
