/*
 * The presenter loads picture data by reportKey and content entities from URLs, and it starts
 * downloads and records view history.
 */
package com.talravel.crossborder.mvp.report.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportPicViewBean

interface ReportPicViewerContract {
    interface View : BaseContract.BaseView {
        fun onGetContentEntitySuc(bean: ReportContentEntityBean?)

        /**
         * Passes only whether the image list is empty, not the list itself.
         */
        fun onGetReportImageListSuc(isEmpty:Boolean)

        /**
         * The bean is nullable, so the view must handle null.
         */
        fun onGetReportPicDataSuc(bean: ReportPicViewBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getUrlEntityData(urlList: ArrayList<String>)
        fun startDownload(urlList: ArrayList<String>)
        fun checkIsDownloading(): Boolean
        fun getReportPicData(reportKey: String)
        fun addViewHistory(reportId: String)
    }
}
