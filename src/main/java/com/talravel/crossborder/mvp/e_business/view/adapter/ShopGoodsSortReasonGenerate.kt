/*
 * Builds the review-count label for a goods item from the sort name. A prefix of 近7天热评 picks the
 * 7-day comment count, 总评价 picks the total, and anything else falls back to the 30-day count. Each
 * count is formatted by CrossBorderNumberUtils.getNumber and appended after a label and a space.
 * As a side effect, every call also sets item.supportExtraDataInfo from the site configuration for
 * the item's platform.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class ShopGoodsSortReasonGenerate : ISortReasonGenerate<GoodsItemBean>{

    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {

        val result = StringBuilder()

        var text: String?

        val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")

        if (sortType.startsWith("近7天热评")) {
            //最近7天评论
            val num7 = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
            text = "近7天评价"
            result.append(text).append(" ").append(num7)
        }else if (sortType.startsWith("总评价")) {
            val sum = item.commentNum
            val value = CrossBorderNumberUtils.getNumber(sum)
            text = "总评价"
            result.append(text).append(" ").append(value)
        } else {
            //最近30天评论
            val num30 = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
            text = "近30天评价"
            result.append(text).append(" ").append(num30)
        }


        // The flag falls back to true when the site config, its platformRuleVO or supportComment
        // is null, and it is written on every call, so generating a label also mutates the item.
        item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true

        return result.toString()
    }

}
