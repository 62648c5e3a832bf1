/*
 * Fetches content data for a set of report image URLs and reports it back to the view, tagged with
 * the position it was requested for. It also starts a download of those URLs at most once per
 * presenter. Results arrive through onGetContentEntitySuc, with null whenever the list is empty or
 * the server reports failure.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.report.impl.ReportPicOrientationChangeContract
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class ReportPicOrientationChangePresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<ReportPicOrientationChangeContract.View>(),
    ReportPicOrientationChangeContract.Presenter<ReportPicOrientationChangeContract.View> {

    /**
     * Only startDownload sets this, and only to true. Nothing in the class clears it, so
     * checkIsDownloading stays true after the first download.
     */
    private var mIsDownloading: Boolean = false
    override fun checkIsDownloading(): Boolean {
        return mIsDownloading
    }

    override fun startDownload(urlList: ArrayList<String>) {
        if (mIsDownloading) return
        mIsDownloading = true
        AppUtils.downloadMainUrl(urlList)
    }

    override fun getUrlEntityData(targetPosition: Int, urlList: ArrayList<String>) {
        // An empty list skips the network and reports null for that position at once.
        if (urlList.isEmpty()) {
            mView?.onGetContentEntitySuc(targetPosition, null)
            return
        }
        val paramsMap = hashMapOf<String, Any>().apply {
            put("urlList", urlList)
        }
        val typeStr = GsonUtil.mGson.toJson(paramsMap)
        val request = NetworkUtils.buildJsonMediaType(typeStr)
        val apiFlowable = mRetrofit.getReportContentEntityByUrl(request).compose(rxSchedulerHelper())
        val disposable =
            object : BaseSubscriber<BaseResponse<ReportContentEntityBean>>(mView, false) {

                // targetPosition is captured from the call, so each reply is tied to the position
                // it was requested for, even when several requests are in flight.
                override fun onSuccess(mData: BaseResponse<ReportContentEntityBean>) {
                    if (mData.success == true) {
                        mView?.onGetContentEntitySuc(
                            targetPosition,
                            mData.result
                        )
                    } else {
                        // On failure the view is told null first, and then any error text is
                        // toasted.
                        mView?.onGetContentEntitySuc(targetPosition, null)
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }
        addSubscribe(apiFlowable.subscribeWith(disposable))
    }
}
