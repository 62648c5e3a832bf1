/*
 * Turns a keyword list response into options for one filter entry and passes them to the fetcher's
 * filter view. Each keyword's name is both the display text and the value.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class BrandSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<List<KeywordsBean>>>(view, true) {

    override fun onSuccess(mData: BaseResponse<List<KeywordsBean>>) {
        // When result is null, the chain stops and the view is not called at all. An empty list,
        // by contrast, is delivered as no options.
        mData.result?.map {
            FilterChildItem(it.name, it.name)
        }?.let {
            fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, it)
        }
    }
}
