/*
 * Builds the tip shown for a tagged picture item, which is the formatted play count unless the
 * sort is time-based.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokBloggerTagSortReason {
    object Tip1 : ISortReasonGenerate<PictureBean> {
        //时间维度排序，tip为空
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            // A prefix test, so any label beginning with this text gives an empty tip.
            return if (sortType.startsWith("近7天")) {
                ""
            } else {
                CrossBorderNumberUtils.getNumber(item.videoPlayNum)
            }
        }

    }
}
