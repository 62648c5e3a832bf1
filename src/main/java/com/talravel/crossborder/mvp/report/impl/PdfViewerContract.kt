/*
 * The presenter records view history by report id, and the view declares no callbacks beyond
 * BaseView.
 */
package com.talravel.crossborder.mvp.report.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface PdfViewerContract {
    interface View : BaseContract.BaseView {

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun addViewHistory(reportId: String)
    }
}
