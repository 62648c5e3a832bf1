/*
 * Formats sort-reason text for TikTok leaderboard videos from the item's localTikTokData: Tip1
 * shows the product count and Tip2 the sales volume. Neither reads sortType.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.tiktok

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokLeaderBoardVideoSortReason {

    /**
     * 带货商品数
     */
    class Tip1(val title: String) : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            // If localTikTokData is null, getNumber receives null in place of the count; the same
            // holds for the sales volume below.
            return "带货商品数 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.productCount)}"
        }

    }

    /**
     * 带货销量
     */
    class Tip2(val title: String) : ISortReasonGenerate<PictureBean> {

        override fun generate(item: PictureBean, sortType: String): CharSequence {
            return "带货销量 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.saleVolume)}"
        }

    }
}
