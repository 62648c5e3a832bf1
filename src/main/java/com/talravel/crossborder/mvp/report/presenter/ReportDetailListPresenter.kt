/*
 * Loads the image list for the report named by mReportKey and passes only the entries with
 * fileType 0 to the view, while downloads go straight to AppUtils.downloadMainUrl. Set mReportKey
 * before calling getReportImageList, since it is read when the request body is built.
 */
package com.talravel.crossborder.mvp.report.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.report.impl.ReportDetailListContract
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class ReportDetailListPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<ReportDetailListContract.View>(),
    ReportDetailListContract.Presenter<ReportDetailListContract.View> {

    var mReportKey = ""
    /**
     * Holds a copy of the last body sent by getReportImageList, made with toMap so that later
     * changes to the builder map do not alter it.
     */
    var mFinalRequestParamsCached: Map<String, Any>? = null

    override fun getReportImageList(isShowLoading: Boolean) {
        val paramsMap = hashMapOf<String, Any>().apply {
            put("reportKey", mReportKey)
        }
        mFinalRequestParamsCached = paramsMap.toMap()
        val typeStr = GsonUtil.mGson.toJson(paramsMap)
        val request = NetworkUtils.buildJsonMediaType(typeStr)
        val apiFlowable = mRetrofit.getReportImageList(request).compose(rxSchedulerHelper())
        val disposable =
            object : BaseSubscriber<BaseListResponse<ReportImageBean>>(mView, true) {

                override fun onSuccess(mData: BaseListResponse<ReportImageBean>) {
                    if (mData.success == true) {
                        // Keeps only fileType 0 items, so a result with types 0, 1, 0 yields two
                        // beans, and a null result passes null.
                        mView?.onGetReportImageListSuc(mData.result?.filter { it.fileType == 0 }
                            as ArrayList<ReportImageBean>?)
                    } else {
                        // On failure the server's error text, if any, is toasted, and the view
                        // still gets its callback, with null as the list.
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                        mView?.onGetReportImageListSuc(null)
                    }
                }
            }
        addSubscribe(apiFlowable.subscribeWith(disposable))
    }

    override fun startDownload(urlList: ArrayList<String>) {
        AppUtils.downloadMainUrl(urlList)
    }
}
