/*
 * Loads a shop's summary figures and trend series for a date range and passes them to the overview
 * view. setInfo stores the shop id and platform type that both fetch methods read, so it has to be
 * called before them. Each fetch uses the site endpoint when the platform type is in the 1688 list
 * and the generic one otherwise. It then hands a successful result to the view or toasts the error
 * description. Trend results are cached per start date in mMap.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.ShopDetailOverviewContract
import com.talravel.crossborder.mvp.e_business.model.ShopDataSummaryBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class ShopDetailOverViewPresenter @Inject constructor(val retrofit: RetrofitHelper) :
    RxPresenter<ShopDetailOverviewContract.View>(),
    ShopDetailOverviewContract.Presenter<ShopDetailOverviewContract.View> {

    private var mShopId: String = ""
    private var mPlatformType: String = ""
    /**
     * The trend cache is keyed by startDate alone, and setInfo does not clear it. A stored entry
     * can be null when a successful response carried no result.
     */
    var mMap: HashMap<String, List<ShopDetailTrendBean>?> = hashMapOf()

    override fun setInfo(shopId: String, platformType: String) {
        mShopId = shopId
        mPlatformType = platformType
    }

    override fun getShopDetailSummary(startDate: String, endDate: String) {
        val flowable =
            if (SiteConfigDataSource.get1688PlatformIdList().contains(mPlatformType)) retrofit.getSiteShopDetailSummary(
                mShopId, mPlatformType, startDate, endDate
            )
            else retrofit.getShopDetailSummary(mShopId, mPlatformType, startDate, endDate)
        val disposable = flowable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ShopDataSummaryBean>>(
                mView, true
            ) {
                // When success is anything other than true, the view is not called; only a
                // non-null errorDesc is shown as a toast.
                override fun onSuccess(mData: BaseResponse<ShopDataSummaryBean>) {
                    if (mData.success == true) {
                        mView?.onGetShopDataSummarySuc(mData.result)
                    } else {
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            })
        addSubscribe(disposable)
    }

    override fun getShopDataTrend(startDate: String, endDate: String) {
        // A cache hit returns the stored list without a request, even when endDate differs. For
        // example, a later call with the same startDate and a new endDate gets the earlier series.
        if (mMap.containsKey(startDate)) {

            mView?.onGetShopDataTrendSuc(mMap[startDate])
            return
        }
        val flowable =
            if (SiteConfigDataSource.get1688PlatformIdList().contains(mPlatformType)) retrofit.getSiteShopDetailTrendList(
                mShopId, mPlatformType, startDate, endDate
            )
            else retrofit.getShopDetailTrendList(mShopId, mPlatformType, startDate, endDate)
        val disposable = flowable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<ShopDetailTrendBean>>(
                mView, true
            ) {
                override fun onSuccess(mData: BaseListResponse<ShopDetailTrendBean>) {
                    if (mData.success == true) {
                        mView?.onGetShopDataTrendSuc(mData.result)
                        // Only successful responses are cached, so a start date whose request
                        // failed or errored is fetched again on the next call.
                        mMap[startDate] = mData.result
                    } else {
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            })
        addSubscribe(disposable)
    }
}
