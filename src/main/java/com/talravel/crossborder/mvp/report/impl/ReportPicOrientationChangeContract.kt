/*
 * The presenter fetches a content entity for URLs and returns it tagged with the requested
 * targetPosition, so the view can match each result to its page.
 */
package com.talravel.crossborder.mvp.report.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean

interface ReportPicOrientationChangeContract {
    interface View : BaseContract.BaseView {
        fun onGetContentEntitySuc(targetPosition: Int, bean: ReportContentEntityBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getUrlEntityData(targetPosition: Int, urlList: ArrayList<String>)
        fun startDownload(urlList: ArrayList<String>)
        /**
         * Lets callers ask whether a download is running.
         */
        fun checkIsDownloading(): Boolean
    }
}
