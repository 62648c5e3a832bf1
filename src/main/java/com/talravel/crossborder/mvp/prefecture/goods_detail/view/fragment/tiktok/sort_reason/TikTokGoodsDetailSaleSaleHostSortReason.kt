/*
 * Builds the sort-reason text for a blogger row in the sales-host list. Tip joins Tip1 and Tip2
 * with two spaces inside a Spanny. Tip1 chooses its metric from the sort type. Tip2 always shows
 * estimated sales. All numbers pass through CrossBorderNumberUtils.getNumber.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.sort_reason

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokGoodsDetailSaleSaleHostSortReason {

    object Tip : ISortReasonGenerate<MonitorBloggerBean> {
        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
            // For a play-count sort, the result is the play-count text, then two spaces, then the
            // estimated-sales text.
            return Spanny(Tip1.generate(item, sortType)).append("  ")
                .append(Tip2.generate(item, sortType))
        }
    }

    object Tip1 : ISortReasonGenerate<MonitorBloggerBean> {
        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
            // Only an exact match on the play-count sort label shows play count. Any other sort
            // type, including an empty one, shows the number of selling videos.
            return if (sortType == "作品播放量最多") {
                "作品播放量 ${CrossBorderNumberUtils.getNumber(item.videoPlayCount)}"
            } else {
                "带货作品 ${CrossBorderNumberUtils.getNumber(item.videoNum)}"
            }
        }
    }

    object Tip2 : ISortReasonGenerate<MonitorBloggerBean> {
        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {

            return "预估销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume)}"
        }
    }
}
