/*
 * Builds colour options for one filter entry: category beans from the response go to the fetcher's
 * replaceColorBean together with an empty colour list, and whatever that list holds afterwards
 * becomes the filter items.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class ColorSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<SocialMediaCategoryBean>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<SocialMediaCategoryBean>) {
        val list = mData.result ?: emptyList()
        val colors = arrayListOf<ColorsBean>()
        // This runs before the view check, so it happens even when the result is then dropped.
        fetcher.replaceColorBean(list, colors)
        val view = fetcher.filterView ?: return
        // Each item is titled by the colour's name, or empty when it has none, and carries the
        // ColorsBean as its payload.
        view.onGetFilterItemDataSuccess(affectedItem, colors.map { FilterChildItem(it.name ?: "", it) })
    }
}
