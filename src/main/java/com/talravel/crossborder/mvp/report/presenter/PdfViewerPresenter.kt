/*
 * Records that a report was viewed by sending its id to the server through addSearchRecord, run
 * through rxSchedulerHelper and registered with addSubscribe; the response is ignored.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.report.impl.PdfViewerContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class PdfViewerPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<PdfViewerContract.View>(),
    PdfViewerContract.Presenter<PdfViewerContract.View> {
    override fun addViewHistory(reportId: String) {
        // An empty id sends nothing, so no blank record reaches the server.
        if (reportId.isEmpty()) return
        //浏览行为记录
        val addHistoryFlowable = mRetrofit.addSearchRecord(reportId).compose(rxSchedulerHelper())
        // Only onSuccess is overridden, and it is left empty; other outcomes fall to
        // BaseSubscriber's own handling.
        val addHistoryDisposable = object : BaseSubscriber<BaseResponse<Any>>(mView) {
            override fun onSuccess(mData: BaseResponse<Any>) {
                //无需处理
            }
        }
        addSubscribe(addHistoryFlowable.subscribeWith(addHistoryDisposable))
    }
}
