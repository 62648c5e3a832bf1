/*
 * Builds the sort-reason text for a cooperating shop in a blogger's detail list from a
 * ShopListBean and the current sort label. Tip1 and Tip2 each choose one labelled, formatted count
 * by matching sortType exactly, and Tip joins the two.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokBloggerDetailCoopShopSortReasonGenerate {

    object Tip1: ISortReasonGenerate<ShopListBean> {
        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            // An exact match on this label shows the video count; every other sort label shows the
            // product count.
            val (tip1Content: String, tip1Tip: String) = if (sortType == "带货作品数最多") {
                Pair(CrossBorderNumberUtils.getNumber(item.videoNum), "带货作品 ")
            } else {
                Pair(CrossBorderNumberUtils.getNumber(item.productNum), "带货商品 ")
            }
            return "$tip1Tip$tip1Content"
        }
    }

    object Tip2: ISortReasonGenerate<ShopListBean> {
        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            // Only this exact label switches the second tip to play count; any other label,
            // including an empty one, shows estimated sales volume.
            val (tip2Content: String, tip2Tip: String) = if (sortType == "作品播放量最多") {
                Pair(CrossBorderNumberUtils.getNumber(item.videoPlayCount), "作品播放量 ")
            } else {
                Pair(CrossBorderNumberUtils.getNumber(item.saleVolume), "预估销量 ")
            }
            return "$tip2Tip$tip2Content"
        }
    }

    class Tip : ISortReasonGenerate<ShopListBean> {
        override fun generate(item: ShopListBean, sortType: String): CharSequence {
            // Example: for a label matching neither check, the text is the product-count tip, two
            // spaces, then the sales-volume tip, wrapped in a Spanny.
            return Spanny(Tip1.generate(item, sortType))
                .append("  ")
                .append(Tip2.generate(item, sortType))
        }

    }
}
