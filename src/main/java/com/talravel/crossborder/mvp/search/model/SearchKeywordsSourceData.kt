/*
 * Keeps the search history keywords in memory and loads, adds and clears them on the server
 * through mRetrofitHelper. Fetch results go to GetSearchKeywordListInternalSubscriber, which
 * replaces mSearchKeywordList and then calls notifyKeywordListChanged so each registered
 * OnDataChangeCallback receives the list. After a keyword is added, success triggers a full reload
 * instead of a local insert. Requests are tracked in mRxManager.
 */
package com.talravel.crossborder.mvp.search.model

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

object SearchKeywordsSourceData : BaseDataSource() {

    private const val PAGE_CODE = "seachwithtext_record_search"
    private const val MAX_STORE_KEYWORD_SIZE = 10

    /**
     * The subscribers write into this list, and callbacks receive this same mutable instance.
     */
    val mSearchKeywordList = mutableListOf<String>()
    private val mOnDataChangeCallbackList = mutableListOf<OnDataChangeCallback>()

    interface OnDataChangeCallback {
        fun onKeywordListChange(keywordList: List<String>)
    }


    fun registerOnDataChangeCallback(callback: OnDataChangeCallback) {
        // The contains check stops a callback from being registered twice and then notified twice
        // for each change.
        if (!mOnDataChangeCallbackList.contains(callback)) mOnDataChangeCallbackList.add(callback)
    }

    fun unRegisterOnDataChangeCallback(callback: OnDataChangeCallback) {
        mOnDataChangeCallbackList.remove(callback)
    }

    /**
     * Serves the cached list at once when it has entries. An empty list, including one just
     * cleared, always goes back to the server.
     */
    fun getSearchKeywordList() {
        if (mSearchKeywordList.isNotEmpty()) {
            notifyKeywordListChanged()
            return
        }

        getSearchKeywordListInternal()
    }

    internal fun notifyKeywordListChanged() {
        mOnDataChangeCallbackList.forEach {
            it.onKeywordListChange(mSearchKeywordList)
        }

    }


    override fun loadConfig() {
        getSearchKeywordListInternal()
    }

    internal fun getSearchKeywordListInternal() {
        val dispose = mRetrofitHelper
                .getSearchHistoryList(PAGE_CODE)
                .compose(rxSchedulerHelper())
                .subscribeWith(GetSearchKeywordListInternalSubscriber(mHostView))
        mRxManager.add(dispose)
    }


    fun clearAllSearchKeyword() {
        // The list is cleared and listeners are notified before the request, so the UI empties
        // even if the server call fails.
        mSearchKeywordList.clear()
        notifyKeywordListChanged()

        val dispose = mRetrofitHelper
                .clearSearchHistoryKeyword(PAGE_CODE)
                .compose(rxSchedulerHelper())
                .subscribeWith(ClearAllSearchKeywordSubscriber(mHostView))
        mRxManager.add(dispose)
    }


    fun addSearchKeyword(keyword: String) {
        val map = linkedMapOf<String, String>(
                "pageCode" to PAGE_CODE,
                "keyword" to keyword
        )

        val dispose = mRetrofitHelper
                .addSearchHistoryKeyword(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(rxSchedulerHelper())
                .subscribeWith(AddSearchKeywordSubscriber(mHostView))
        mRxManager.add(dispose)
    }

    override fun destroy() {
        super.destroy()
        // Clearing the list here means the next getSearchKeywordList call fetches from the server
        // again.
        mSearchKeywordList.clear()
        mOnDataChangeCallbackList.clear()
    }

}
