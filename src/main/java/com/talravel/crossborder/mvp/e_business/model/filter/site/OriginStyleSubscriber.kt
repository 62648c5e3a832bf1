/*
 * Fills one filter entry with style options from a style response, unless the response disables
 * the origin style type. The result goes to the fetcher's filter view.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.Style
import com.talravel.crossborder.mvp.e_business.support.type.StyleType
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class OriginStyleSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseResponse<GoodsStyleBean>>(view, true) {

    override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
        val initData = mutableListOf<Style>()

        // The check compares against the enum constant's name. With a null result the left side is
        // null and so unequal, and the branch runs, but the safe calls inside add nothing.
        if (mData.result?.disableStyleType != StyleType.ORIGIN.name) {
            // Null entries in styleList are dropped before copying.
            mData.result?.styleList?.filterNotNull()?.apply {
                initData.addAll(this)
            }
        }
        // The view is called even when no styles were added, so a disabled origin type still
        // delivers an empty option list.
        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, initData.map {
            // The shown text is displayName and the value passed on is the style string. Each
            // becomes empty when null.
            FilterChildItem(it.displayName.orEmpty(), it.style.orEmpty())
        })
    }
}
