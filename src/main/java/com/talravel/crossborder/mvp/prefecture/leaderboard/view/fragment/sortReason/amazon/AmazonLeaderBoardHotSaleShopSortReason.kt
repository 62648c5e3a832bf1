/*
 * Formats one line for a shop on the Amazon hot-sale shop leaderboard, combining its
 * current-period sales volume and sales amount. sortType has no effect on the text.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.amazon

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * 本期销量 + 本期销售额
 */
class AmazonLeaderBoardHotSaleShopSortReason : ISortReasonGenerate<ShopListBean> {
    override fun generate(item: ShopListBean, sortType: String): CharSequence {
        // The amount is prefixed by two parts: a sign translated from item.currency, then the
        // currency of the site config looked up by platformType. A null currency or platformType
        // is passed on as an empty string, so neither call receives null.
        return "本期销量 ${CrossBorderNumberUtils.getNumber(item.periodSaleVolume)} 本期销售额 ${
            CrossBorderNumberUtils.translateUnitToSign(
                item.currency ?: ""
            )
        }${SiteConfigDataSource.getSiteConfig(item.platformType ?: "")?.currency}${
            CrossBorderNumberUtils.getPrice(
                item.periodSaleAmount
            )
        } "
    }

}
