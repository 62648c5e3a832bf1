/*
 * The presenter loads banners and report lists, and the view receives each through its own
 * callback.
 */
package com.talravel.crossborder.mvp.report.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.report.model.BannerBean
import com.talravel.crossborder.mvp.report.model.ReportModel

interface ReportListContract {
    interface View : BaseContract.BaseView {
        fun onReporterBannerListSuc(list: ArrayList<BannerBean>)
        /**
         * Passes back the start value with each report list.
         */
        fun onReporterListSuc(start: Int, list: ArrayList<ReportModel>)
        fun onGetData(num: String)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * Both flags are nullable and default to false.
         */
        fun getReporterList(isShowLoading: Boolean? = false, isRefresh: Boolean? = false)
        /**
         * Takes the same flags as getReporterList but has no defaults, so callers must pass both.
         */
        fun getNewReporterIdsList(isShowLoading: Boolean?, isRefresh: Boolean?)
        fun getReportBannerList()
    }
}
