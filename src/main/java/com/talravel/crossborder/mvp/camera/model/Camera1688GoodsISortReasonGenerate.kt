/*
 * Builds the sort-reason label for goods. Sort types starting with 近30天评价 show the 30-day comment
 * count, and every other sort type shows 30-day sales, each formatted by CrossBorderNumberUtils.
 */
package com.talravel.crossborder.mvp.camera.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class Camera1688GoodsISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        val leading: String
        // This is a prefix match, so any longer sort type that starts with 近30天评价 also selects
        // comments.
        val trailer = if (sortType.startsWith("近30天评价")) {
            leading = "近30天评价";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
        }else {
            leading = "近30天销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        }
        // Always marks the item as showing extra data, with no site-config check.
        item.supportExtraDataInfo = true
        return "$leading $trailer"
    }

}
