/*
 * Builds the short reason text shown with a TikTok video in a shop detail list, using two
 * generators that each pick a label and a count by the current sort type. Tip1 reads the item's
 * own counts, Tip2 reads shop-level counts from localTikTokData, and both format the number with
 * CrossBorderNumberUtils.getNumber.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class ShopDetailTikTokVideoSortReason {

    class Tip1 : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            // Only the exact sort string 带货此店商品最多 selects the product-count text; any other sort
            // type, an empty one included, gives the sales-volume text.
            return (if (sortType == "带货此店商品最多") {
                "带货商品数 ${CrossBorderNumberUtils.getNumber(item.productCount)}"
            } else {
                "预估带货销量 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.estimatedSaleVolume)}"
            })
        }
    }

    class Tip2 : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            return (if (sortType == "带货此店商品最多") {
                "此店铺商品数 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.productCount)}"
            } else {
                "此店铺销量 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.shopSaleVolume)}"
            })
        }
    }

}
