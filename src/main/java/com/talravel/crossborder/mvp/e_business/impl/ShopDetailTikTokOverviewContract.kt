/*
 * Has the same shape as the general shop overview contract: setInfo provides the shop id and
 * platform type, and the trend and summary calls take start and end date strings. The view gets
 * nullable TikTok summary and trend results.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDetailTrendBean

interface ShopDetailTikTokOverviewContract {

    interface Presenter<T> : BasePresenter<T> {
        fun setInfo(shopId: String, platformType: String)

        fun getShopDataTrend(startDate: String, endDate: String)

        fun getShopDetailSummary(startDate: String, endDate: String)
    }

    interface View : BaseView {
        fun onGetShopDataSummarySuc(bean: TikTokShopDataSummaryBean?)

        fun onGetShopDataTrendSuc(list: List<TikTokShopDetailTrendBean>?)
    }
}
