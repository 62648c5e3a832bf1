/*
 * Subscriber for the add-view-history request; it accepts any response body and ignores it, so
 * recording a view never updates the screen.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.report.impl.ReportPicViewerContract

class AddViewHistorySubscriber(view: ReportPicViewerContract.View?) :
    BaseSubscriber<BaseResponse<Any>>(view) {
    override fun onSuccess(mData: BaseResponse<Any>) {
    }
}
