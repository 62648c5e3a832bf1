/*
 * Fetches the header data for a shop detail screen and the monitoring status shown with it.
 * loadShopData picks a platform-specific endpoint by looking up the platform type in the
 * SiteConfigDataSource id lists. getMonitorStatus chooses between a site-level and a shop-level
 * query. Both subscribe through BaseSubscriber and add the disposable to the RxPresenter base.
 * They report to the view only from the success callback, apart from the access-limit case handled
 * in onError.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.exception.ViewLimitException
import com.talravel.crossborder.mvp.e_business.impl.ShopDetailContract
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class ShopDetailPresenter @Inject constructor(val retrofit: RetrofitHelper) :
    RxPresenter<ShopDetailContract.View>(),
    ShopDetailContract.Presenter<ShopDetailContract.View> {

    override fun loadShopData(shopId: String, platformType: String) {
        // The lists are checked in the order Temu, AliExpress, Amazon, TikTok, 1688, so an id
        // found in more than one list uses the first match. An id in none of them falls back to
        // the generic shop endpoint.
        val flowable = when{
            SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) -> retrofit.getTemuShopDetailInfo(shopId,platformType)
            SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType) -> retrofit.getAliexpressShopDetailInfo(shopId,platformType)
            SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType) -> retrofit.getAmazonShopDetailInfo(shopId,platformType)
            SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) -> retrofit.getTikTokShopDetailInfo(shopId, platformType)
            SiteConfigDataSource.get1688PlatformIdList().contains(platformType) -> retrofit.get1688ShopDetailInfo(shopId, platformType)
            else -> retrofit.getShopDetailInfo(shopId, platformType)
        }
        val disposable = flowable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<ShopDetailBean>>(
                mView, true
            ) {
                // A response whose success is not true only toasts a non-null errorDesc and leaves
                // the view untouched.
                override fun onSuccess(mData: BaseResponse<ShopDetailBean>) {
                    if (mData.success == true) {
                        mView?.onGetShopDataSuccess(mData.result)
                    } else {
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }

                // The base error handling runs first. A ViewLimitException then also asks the view
                // for its no-auth state, passing an empty message when the exception carries none.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (e is ViewLimitException) {
                        mView?.showNoAuthView(e.message ?: "")
                    }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * desc: 获取监控状态
     **/
    override fun getMonitorStatus(platformType: String?, bizType: String?) {
        // A null or empty platformType requests the site-wide status with no body. Otherwise the
        // type is sent as a one-key JSON object under platformType.
        val flowable = if (platformType.isNullOrEmpty()) {
            retrofit.getMonitorSiteStatus()
        } else {
            retrofit.getMonitorShopStatus(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(hashMapOf("platformType" to platformType))))
        }
        val disposable = flowable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<MonitorStatusBean>>(
                mView, true
            ) {
                override fun onSuccess(mData: BaseResponse<MonitorStatusBean>) {
                    if (mData.success == true) {
                        mView?.onGetMonitorStatusSuccess(mData.result)
                    } else {
                        // Unlike loadShopData, a failed response still reaches the view, here with
                        // a null status, so the view is notified on both outcomes before the error
                        // toast.
                        mView?.onGetMonitorStatusSuccess(null)
                        mData.errorDesc?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            })
        addSubscribe(disposable)
    }
}
