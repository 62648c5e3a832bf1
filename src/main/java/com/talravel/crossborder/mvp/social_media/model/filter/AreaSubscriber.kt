/*
 * Turns a list response of area categories into two-level filter options and passes them to the
 * fetcher's filter view for the entity this subscriber was built with; each category becomes a
 * group whose children are its own sub-categories.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity

internal class AreaSubscriber(
    private val mFetcher: SocialMediaDataFetcher,
    private val mAffectedItem: FilterEntity<*>,
    view: FilterContract.View,
) :
    BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(view, true) {
    override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
        // A null result becomes an empty list, so the view is still called with no groups.
        val result = mData.result ?: arrayListOf()
        // If the fetcher has no filter view at that moment, the data is dropped.
        mFetcher.filterView?.apply {
            onGetFilterItemDataSuccess(
                mAffectedItem,
                result.map {
                    FilterChildItemGroup(
                        it.displayName ?: "",
                        it,
                        children = it.childrenList?.map {
                            FilterChildItem(it.displayName ?: "", it)
                        }?.toMutableList()?.apply {
                            add(0, FilterChildItem("不限", null))
                        }
                    )
                })
        }
    }
}
