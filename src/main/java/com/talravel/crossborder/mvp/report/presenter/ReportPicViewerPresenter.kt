/*
 * Presenter for the report picture viewer that turns view requests into RetrofitHelper calls and
 * passes outcomes back through mView callbacks. Each request goes through rxSchedulerHelper and is
 * handed to addSubscribe, and its result arrives in an onSuccess override that checks the success
 * flag. Except for addViewHistory, a reply with a false success flag shows errorDesc as a toast
 * when present and still calls the view with null or true, so the view always hears back when
 * onSuccess runs. Empty input is rejected before any network call is made.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.report.impl.ReportPicViewerContract
import com.talravel.crossborder.mvp.report.model.ReportContentEntityBean
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.mvp.report.model.ReportPicViewBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class ReportPicViewerPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<ReportPicViewerContract.View>(), ReportPicViewerContract.Presenter<ReportPicViewerContract.View> {
    private var mIsDownloading = false
    /**
     * Records a view of the report: an empty reportId is dropped silently, and
     * AddViewHistorySubscriber discards the reply.
     */
    override fun addViewHistory(reportId: String) {
        if (reportId.isEmpty())
            return
        addSubscribe(mRetrofit.addSearchRecord(reportId)
            .compose(rxSchedulerHelper())
            .subscribeWith(AddViewHistorySubscriber(mView)))
    }

    /**
     * An empty list does nothing; otherwise AppUtils.downloadMainUrl runs the download and reports
     * to mView.
     */
    override fun startDownload(urlList: ArrayList<String>) {
        if (urlList.size == 0)
            return
        AppUtils.downloadMainUrl(urlList,mView)
    }

    override fun getReportPicData(reportKey: String) {
        // An empty key shows the generic system error toast and still calls
        // onGetReportPicDataSuc(null), so the view gets a reply without any request.
        if (reportKey.isEmpty()) {
            ToastUtils.showToast(AppUtils.getResource().getString(R.string.system_error))
            mView?.onGetReportPicDataSuc(null)
            return
        }
        // The image-list request starts alongside the published-list request below, neither waits
        // for the other, and their callbacks may arrive in either order.
        getReportImageList(reportKey)
        addSubscribe(mRetrofit.getReportPublishedList(reportKey)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ReportPicViewBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<ReportPicViewBean>) {
                    if (mData.success == true) {
                        mView?.onGetReportPicDataSuc(mData.result)
                    } else {
                        mView?.onGetReportPicDataSuc(null)
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            })
        )
    }

    private fun getReportImageList(reportKey: String) {
        val map = HashMap<String, Any>()
        map["reportKey"] = reportKey
        // Gson serialises the single-entry map, so key k1 is sent as the JSON body
        // {"reportKey":"k1"}.
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        addSubscribe(mRetrofit.getReportImageList(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<ReportImageBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<ReportImageBean>) {
                    if (mData.success == true) {
                        // The flag passed to the view means the report has no images: a null or
                        // empty result gives true, a result with two items gives false, and a
                        // reply with a false success flag (in the else branch) also gives true.
                        mView?.onGetReportImageListSuc(mData.result.isNullOrEmpty())
                    } else {
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                        mView?.onGetReportImageListSuc(true)
                    }
                }
            })
        )
    }

    override fun checkIsDownloading(): Boolean {
        return mIsDownloading
    }

    override fun getUrlEntityData(urlList: ArrayList<String>) {
        // An empty list only shows the error toast and, unlike getReportPicData, never calls the
        // view.
        if (urlList.isEmpty()) {
            ToastUtils.showToast(AppUtils.getResource().getString(R.string.system_error))
            return
        }
        val map = HashMap<String, Any>()
        // The list is wrapped in a JSON object, so urls a and b go out as {"urlList":["a","b"]}.
        map["urlList"] = urlList
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        addSubscribe(mRetrofit.getReportContentEntityByUrl(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<ReportContentEntityBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<ReportContentEntityBean>) {
                    if (mData.success == true) {
                        mView?.onGetContentEntitySuc(mData.result)
                    } else {
                        mView?.onGetContentEntitySuc(null)
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            })
        )
    }
}
