/*
 * setInfo passes the shop id and platform type apart from the trend and summary requests, which
 * take only start and end date strings. The view receives a nullable summary bean and a nullable
 * trend list. The TikTok overview contract mirrors this shape with its own beans.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.ShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailTrendBean

interface ShopDetailOverviewContract {

    interface Presenter<T> : BasePresenter<T> {
        fun setInfo(shopId: String, platformType: String)

        fun getShopDataTrend(startDate: String, endDate: String)

        fun getShopDetailSummary(startDate: String, endDate: String)
    }

    interface View : BaseView {
        fun onGetShopDataSummarySuc(bean: ShopDataSummaryBean?)

        fun onGetShopDataTrendSuc(list: List<ShopDetailTrendBean>?)
    }
}
