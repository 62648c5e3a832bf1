/*
 * Loads the summary and trend data for a TikTok shop overview view. `setInfo` must run first,
 * because both requests send mShopId and mPlatformType, which start empty. Each request goes
 * through `rxSchedulerHelper` and a `BaseSubscriber` bound to mView, and its disposable is passed
 * to `addSubscribe`. A response whose success is not true shows its errorDesc as a toast, when one
 * is present. Trend results are cached per start date, while summaries are fetched on every call.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.ShopDetailTikTokOverviewContract
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDetailTrendBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class ShopDetailTikTokOverViewPresenter @Inject constructor(val retrofit: RetrofitHelper) :
    RxPresenter<ShopDetailTikTokOverviewContract.View>(),
    ShopDetailTikTokOverviewContract.Presenter<ShopDetailTikTokOverviewContract.View> {

    /**
     * Until setInfo runs, requests are sent with empty shop id and platform type.
     */
    private var mShopId = ""
    private var mPlatformType = ""
    override fun setInfo(shopId: String, platformType: String) {
        mShopId = shopId
        mPlatformType = platformType
    }

    override fun getShopDetailSummary(startDate: String, endDate: String) {
        val disposable = retrofit.getTikTokShopDetailSummary(
            mShopId, mPlatformType, startDate, endDate
        ).compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<TikTokShopDataSummaryBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<TikTokShopDataSummaryBean>) {
                    // Checking `== true` treats a null success flag as a failure.
                    if (mData.success == true) {
                        mView?.onGetShopDataSummarySuc(mData.result)
                    } else {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            })
        addSubscribe(disposable)
    }

    // trend data cached by start date
    internal var mMap: HashMap<String, List<TikTokShopDetailTrendBean>?> = HashMap()
    /**
     * The cache is keyed only by startDate. Calling with start S and end E1, then S and E2,
     * returns the E1 data without a request. A cached null result also counts as present and is
     * returned as null.
     */
    override fun getShopDataTrend(startDate: String, endDate: String) {
        if (mMap.containsKey(startDate)) {
            mView?.onGetShopDataTrendSuc(mMap[startDate])
            return
        }
        val disposable =
            retrofit.getTikTokShopDetailDataTrend(mShopId, mPlatformType, startDate, endDate)
                .compose(rxSchedulerHelper())
                .subscribeWith(object :
                    BaseSubscriber<BaseListResponse<TikTokShopDetailTrendBean>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<TikTokShopDetailTrendBean>) {
                        if (mData.success == true) {
                            // The view is notified before the result is cached. Failed responses
                            // are not cached, so the next call retries.
                            mView?.onGetShopDataTrendSuc(mData.result)
                            mMap[startDate] = mData.result
                        } else {
                            mData.errorDesc?.let { ToastUtils.showToast(it) }
                        }
                    }
                })
        addSubscribe(disposable)
    }
}
