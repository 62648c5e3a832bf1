/*
 * Writes a fetched search history into the shared SearchKeywordsSourceData list, replacing its
 * contents, and then notifies the registered callbacks.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.widget.EmptyView

class GetSearchKeywordListInternalSubscriber(view: EmptyView) :
        BaseSubscriber<BaseListResponse<String>>(view) {

    override fun onSuccess(mData: BaseListResponse<String>) {
        mData.result?.let {
            SearchKeywordsSourceData.mSearchKeywordList.clear()
            SearchKeywordsSourceData.mSearchKeywordList.addAll(it)
        }

        // Callbacks fire even when result is null, and in that case they receive the previous list
        // unchanged.
        SearchKeywordsSourceData.notifyKeywordListChanged()
    }
}
