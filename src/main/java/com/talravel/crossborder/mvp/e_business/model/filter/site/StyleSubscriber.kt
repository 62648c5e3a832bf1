/*
 * Converts the style list inside a GoodsStyleBean response into filter children and passes them,
 * with their filter entry, to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class StyleSubscriber(val siteDataFetcher: SiteDataFetcher,
                      private val affectedItem: FilterEntity<*>, view: FilterContract.View)
    : BaseSubscriber<BaseResponse<GoodsStyleBean>>(view,true){

    override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
        // A null result or a null styleList yields an empty list, which is still delivered
        // whenever filterView is non-null.
        siteDataFetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, mData
                .result
                ?.styleList
                ?.map {
                    // Null elements are not skipped: each one becomes a child with an empty name
                    // and an empty value.
                    val displayName = it?.displayName ?: ""
                    val style = it?.style ?: ""
                    FilterChildItem(
                            displayName,
                            style
                    )
                }.orEmpty())
    }
}
