/*
 * Converts a page of brand results into keyword beans that hold only the brand title, for use as a
 * function value.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.e_business.model.BrandBean

object BrandListMapper : (BasePageResponse<BrandBean>?) -> List<KeywordsBean> {
    override fun invoke(pageResp: BasePageResponse<BrandBean>?): List<KeywordsBean> {
        // A null page or a null resultList gives an empty list. A null title becomes an empty
        // name.
        return pageResp?.resultList?.map {
            KeywordsBean(name = it.brandTitle.orEmpty())
        } ?: ArrayList()
    }
}
