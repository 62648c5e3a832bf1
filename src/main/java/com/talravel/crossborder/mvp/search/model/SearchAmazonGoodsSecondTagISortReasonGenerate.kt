/*
 * Builds the monthly review label for a goods item from its 30-day comment count, read through
 * CrossBorderNumberUtils. As a side effect, it marks whether the item's platform supports extra
 * comment data.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class SearchAmazonGoodsSecondTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {

    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        val number = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
        val config = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
        // Comments are supported unless the platform rule explicitly says otherwise
        val isSupportExtra = config?.platformRuleVO?.supportComment != false

        item.supportExtraDataInfo = isSupportExtra

        return "月评价 $number"
    }

}
