/*
 * Declares the view and presenter pair for a dialog that picks an inspiration to upload into. Most
 * presenter calls return nothing and report back through matching view callbacks.
 * getRecentSampleInspiration is the exception and hands its result back to the caller as an RxJava
 * Flowable.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.utils.adapter.AdapterItem
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SubInspirationBean
import com.talravel.crossborder.mvp.worktab.model.InspirationTreeNodeBean
import io.reactivex.Flowable

interface UploadInspirationSelectDialogContract {
    interface View : BaseContract.BaseView {
        fun onSubInspirationList(inspirationId: String, list: ArrayList<SubInspirationBean>?)
        fun showInspirationBlogNum(blogNum: Int)
        fun showRecentSampleInspirationSuccess(mutableList: MutableList<InspirationTreeNodeBean>)
        fun onRefreshSampleInspirationSuccess(
            list: List<AdapterItem<InspirationTreeNodeBean>>,
            isFromSearch: Boolean = false
        )

        fun onGetSampleInspirationFailed(refresh: Boolean)
        fun onLoadMoreSampleInspirationSuccess(list: List<AdapterItem<InspirationTreeNodeBean>>)
        fun onAddInspirationListResult(list: List<InspirationBean>?, noMore: Boolean)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getSubInspiration(inspirationId: String)
        fun getInspirationBlogNum(rootInspirationId: String)

        /**
         * Unlike the other presenter calls, this returns its result as a Flowable of a list
         * response instead of reporting it through a view callback.
         */
        fun getRecentSampleInspiration(
            blogId: String,
            platformId: String,
            colorId: String
        ): Flowable<BaseListResponse<InspirationTreeNodeBean>>

        /**
         * isRefresh defaults to true, so a call that omits it asks for a refresh rather than a
         * further page. The view has separate refresh and load-more success callbacks, and
         * onGetSampleInspirationFailed carries a refresh flag to tell the two cases apart.
         */
        fun getSampleInspirationTree(
            blogId: String,
            platformId: String,
            colorId: String,
            isRefresh: Boolean = true,
            keyword: String = ""
        )

        /**
         * Two overloads share this name: this one takes a keyword and an integer start offset, and
         * the other takes blog, platform and color ids with a refresh flag.
         */
        fun getInspirationList(
            keyword: String,
            start: Int
        )

        fun getInspirationList(
            blogId: String,
            platformId: String,
            colorId: String,
            isRefresh: Boolean = true
        )
    }
}
