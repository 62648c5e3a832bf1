/*
 * Builds the sort-reason text for a video search result. Each nested generator reads one figure
 * from a PictureBean, formats it with CrossBorderNumberUtils.getNumber, and puts a fixed Chinese
 * label in front.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokPrefectureSearchVideoSortReason {

    class Tip1 (val title: String) : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            return "带货商品 ${(CrossBorderNumberUtils.getNumber(item.productCount))}"

        }
    }

    class Tip2 (val title: String) : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            // The sales volume sits inside the nullable localTikTokData, so when that block is
            // missing, null is passed to the formatter.
            return "带货销量 ${(CrossBorderNumberUtils.getNumber(item.localTikTokData?.saleVolume))}"
        }
    }
}
