/*
 * Builds sort-reason lines for a video row in the goods detail. The values come from the item's
 * localTikTokData. Both tips ignore sortType.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.sort_reason

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

sealed class TikTokGoodsDetailSaleVideoSortReason {

    /**
     * These are classes rather than objects, so each use needs an instance.
     */
    class Tip1 : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {

            // When localTikTokData is null, the safe call passes null to getNumber.
            return "预估带货销量 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.estimatedSaleVolume)}"
        }
    }

    class Tip2 : ISortReasonGenerate<PictureBean> {
        override fun generate(item: PictureBean, sortType: String): CharSequence {
            return "此商品销量 ${CrossBorderNumberUtils.getNumber(item.localTikTokData?.targetGoodsSaleVolume)}"
        }
    }
}
