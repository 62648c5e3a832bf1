/*
 * The presenter loads report images and hands them to the view's success callback; it also
 * downloads a given list of URLs.
 */
package com.talravel.crossborder.mvp.report.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.report.model.ReportImageBean

interface ReportDetailListContract {
    interface View : BaseContract.BaseView {
        /**
         * The list is nullable, so implementations must handle null.
         */
        fun onGetReportImageListSuc(list: ArrayList<ReportImageBean>?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getReportImageList(isShowLoading: Boolean)

        fun startDownload(urlList: ArrayList<String>)
    }
}
