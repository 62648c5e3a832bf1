/*
 * Builds the sort-reason tips for a goods item in a blogger's detail list, as a label followed by
 * a count formatted by CrossBorderNumberUtils.getNumber.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokBloggerDetailSaleGoodsSortReasonGenerate {
    object Tip1: ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // sortType is ignored here, so this tip always shows the video count.
            val (tipContent: String, tip: String) = Pair(CrossBorderNumberUtils.getNumber(item.videoNum), "带货作品 ")
            return "$tip$tipContent"
        }
    }

    object Tip2: ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // Only an exact match on this label shows play count; every other label falls back to
            // estimated sales volume.
            val (tip2Content: String, tip2Tip: String) = if (sortType == "作品播放量最多") {
                Pair(CrossBorderNumberUtils.getNumber(item.videoPlayCount), "作品播放量 ")
            } else {
                Pair(CrossBorderNumberUtils.getNumber(item.saleVolume), "预估销量 ")
            }
            return "$tip2Tip$tip2Content"
        }
    }

}
