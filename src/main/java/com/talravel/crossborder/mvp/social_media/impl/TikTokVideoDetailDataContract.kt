/*
 * Declares the MVP pair for a TikTok video's data tab. Once init has a platform id, the presenter
 * fetches a summary, a trend list over a date range, and paged goods. Each of these is answered by
 * its own view callback, and the goods callback also carries the page number.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailSummaryBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailTrendBean

interface TikTokVideoDetailDataContract {
    interface View : BaseContract.BaseView {
        fun onGetVideoDataSummarySuc(bean: TikTokVideoDetailSummaryBean?)
        fun onGetVideoDataTrendSuc(item: String?, list: List<TikTokVideoDetailTrendBean>?)
        fun onGetGoodsListSuc(bean: ArrayList<GoodsItemBean>?, pageNo: Int)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun init(platformId: String?)
        fun getSummary()
        /**
         * itemAttr defaults to null, and the view's trend callback receives an item string
         * alongside the list.
         */
        fun requestTrendList(itemAttr: String? = null, startDate: String, endDate: String)
        fun getGoodsList(isLoadFirstPage: Boolean)
    }
}
