/*
 * Loads the data an e-commerce site detail screen shows and passes each result to the view. Every
 * request is scheduled with rxSchedulerHelper, subscribed with a BaseSubscriber bound to mView and
 * registered through addSubscribe. A failed response shows its errorDesc as a toast, and the tab,
 * monitor, related-link and region calls also send null to the view. getSiteDetail starts the tab
 * config request, then requests the platform detail and, after that arrives, the leader board.
 * Site-scoped requests read mPlatformType, and the region list is kept in memory after the first
 * successful non-empty load.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailLeaderBorderBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailTabConfigBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelateLinkBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * desc：电商站点
 */
class SiteDetailPresenter @Inject constructor(val retrofit: RetrofitHelper) : RxPresenter<SiteDetailContract.View>(), SiteDetailContract.Presenter<SiteDetailContract.View> {
    /**
     * Region cache shared across calls; only a successful response refills it, so it lives as long
     * as the presenter.
     */
    private val mRelatedRegionList = ArrayList<SiteRelatedRegionBean>()
    /**
     * Platform id sent with the detail, leader board, tab and related-link requests; the monitor
     * and region requests do not use it. It starts empty, and those requests go out with that
     * empty id unless it is set first.
     */
    var mPlatformType: String = ""

    override fun getSiteDetail() {
        // The tab config request runs alongside the detail chain rather than after it, so
        // onGetSiteTabConfig may reach the view before or after the detail callback.
        getSiteDetailTab()
        retrofit.getPlatformDetail(mPlatformType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<SiteDetailBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<SiteDetailBean>) {
                    // The OFFLINE check comes before the success flag, so an offline platform
                    // reports unusable even on a failed response, and no leader board request
                    // follows.
                    if (mData.result?.platformStatus=="OFFLINE"){
                        mView?.onSiteUnUsable()
                    }else if (mData.success == true) {
                        // The detail is held back until the leader board reply, so the view gets
                        // both in one callback; a successful response with a null result sends
                        // nothing to the view.
                        mData.result?.let { getLeaderBorderList(it) }
                    } else {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }).let { addSubscribe(it) }
    }

    private fun getLeaderBorderList(bean: SiteDetailBean) {
        retrofit.getSiteDetailLeaderBorderList(mPlatformType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Map<String, List<SiteDetailLeaderBorderBean>>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Map<String, List<SiteDetailLeaderBorderBean>>>) {
                    if (mData.success == true) {
                        // The flag is true only when the result map has at least one key: a null
                        // result or {} gives false, while {"x": []} gives true, because list
                        // contents are not checked.
                        mView?.onGetSiteDetailInfoSuccess(mData.result?.keys.isNullOrEmpty().not(), bean)
                    } else {
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }).let { addSubscribe(it) }
    }

    private fun getSiteDetailTab() {
        retrofit.getSiteDetailTab(mPlatformType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<SiteDetailTabConfigBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<SiteDetailTabConfigBean>) {
                    if (mData.success == true) {
                        mView?.onGetSiteTabConfig(mData.result)
                    } else {
                        // Null is still passed on failure so the view always gets a tab callback;
                        // the monitor and related-link calls below follow the same rule.
                        mView?.onGetSiteTabConfig(null)
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }).let { addSubscribe(it) }
    }

    override fun getMonitorStatus() {
        retrofit.getMonitorSiteStatus()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<MonitorStatusBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<MonitorStatusBean>) {
                    if (mData.success == true) {
                        mView?.onGetMonitorStatusSuccess(mData.result)
                    } else {
                        mView?.onGetMonitorStatusSuccess(null)
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }).let { addSubscribe(it) }
    }

    override fun getSiteRelateUrlBean() {
        retrofit.getSiteRelateUrlBean(mPlatformType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<SiteRelateLinkBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<SiteRelateLinkBean>) {
                    if (mData.success == true) {
                        mView?.onGetSiteDetailRelateUrlSuccess(mData.result)
                    } else {
                        mView?.onGetSiteDetailRelateUrlSuccess(null)
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }).let { addSubscribe(it) }
    }

    override fun getSiteRelatedRegionList() {
        // cached result is reused
        if (mRelatedRegionList.isNotEmpty()) {
            mView?.onGetSiteRelatedRegionSuccess(mRelatedRegionList)
            return
        }
        // An empty successful result leaves the cache empty, so the next call goes to the network
        // again.
        retrofit.getSiteRelatedRegionList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SiteRelatedRegionBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<SiteRelatedRegionBean>) {
                    if (mData.success == true) {
                        mRelatedRegionList.clear()
                        mData.result?.let { mRelatedRegionList.addAll(it) }
                        // The view receives the cache list itself, not a copy, so changes made
                        // through that reference alter what later calls return.
                        mView?.onGetSiteRelatedRegionSuccess(mRelatedRegionList)
                    } else {
                        mView?.onGetSiteRelatedRegionSuccess(null)
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            }).let { addSubscribe(it) }
    }
}
