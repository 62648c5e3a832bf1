/*
 * Maps a publisher list response into FilterChildItems for one filter entry and delivers them to
 * the fetcher's filter view whenever that view is non-null.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.social_media.model.PublisherBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class PublisherSubscriber(
    private val fetcher: SocialMediaDataFetcher,
    private val affectedItem: FilterEntity<*>,
    mView: FilterContract.View,
) : BaseSubscriber<BaseListResponse<PublisherBean>>(mView, true) {

    override fun onSuccess(mData: BaseListResponse<PublisherBean>) {
        // The shown name comes from renameItemName over the blogger name and id, with missing
        // values passed as empty strings. The item itself is the raw bloggerName, which may be
        // null. A null result sends an empty list.
        fetcher.filterView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map {
            FilterChildItem(
                FilterChildItem.renameItemName(it.bloggerName ?: "", it.bloggerId ?: ""),
                it.bloggerName
            )
        } ?: emptyList())
    }
}
