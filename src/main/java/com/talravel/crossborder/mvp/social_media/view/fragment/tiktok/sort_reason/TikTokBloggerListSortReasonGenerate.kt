/*
 * Builds the stats line for a blogger list item. The line shows the fans count and then the like
 * count, each followed by a label. When the sort type asks for monthly growth, the matching
 * monthly figure and label replace the total.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.sort_reason

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class TikTokBloggerListSortReasonGenerate : ISortReasonGenerate<MonitorBloggerBean> {
    /**
     * By default the text reads number + "粉丝" · number + "点赞". "月增点赞最多" swaps in the monthly like
     * increase, and "月增粉丝最多" swaps in the monthly fans increase. Any other sortType keeps both
     * totals.
     */
    override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
        var fansNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.fansNum)
        var likeNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.likeNum)
        var fansSuffix = "粉丝"
        var likeSuffix = "点赞"
        if (sortType == "月增点赞最多") {
            likeNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.localMonthIncreaseLikeNum)
            likeSuffix = "月增点赞"
        } else if (sortType == "月增粉丝最多") {
            fansNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.localMonthIncreaseFansNum)
            fansSuffix = "月增粉丝"
        }
        // Only the numbers get the bold StyleSpan; the labels and the " · " separator stay in the
        // normal style.
        return Spanny()
            .append(fansNum, StyleSpan(Typeface.BOLD))
            .append(fansSuffix)
            .append(" · ")
            .append(likeNum, StyleSpan(Typeface.BOLD))
            .append(likeSuffix)
    }
}
