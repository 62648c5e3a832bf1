/*
 * Loads the lists behind the monitor update filter and hands them to the attached view. One entry
 * method switches on a type code, writes fixed request fields into the caller's map, serialises
 * the map to a JSON body with Gson, and sends it through the injected Retrofit helper on the
 * shared scheduler helper. Each request is registered with addSubscribe. Its subscriber either
 * turns shop or goods pages into MonitorSelectBean rows or passes category results through
 * unchanged. On a failed response, any error text is toasted and the view receives null.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.monitor.manager.MonitorSelectDayViewManager
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.prefecture.monitor.impl.PrefectureMonitorFilterContract
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * Every request goes through the injected helper, and each callback reads mView with a safe call,
 * so nothing is delivered while mView is null.
 */
class PrefectureMonitorPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper,
) : RxPresenter<PrefectureMonitorFilterContract.View>(),
    PrefectureMonitorFilterContract.Presenter<PrefectureMonitorFilterContract.View> {

    /**
     * The map is written in place, so the keys added here (sort order, paging, platform) stay in
     * the caller's map after the call and overwrite any values it already held under those names.
     * Codes "-7" and "-8" are matched exactly, and every other code goes to the shop branch.
     */
    override fun getUpdateInfoList(type: String, map: HashMap<String, Any?>) {
        when (type) {
            // Monitored Amazon category updates
            "-7" -> {
                // The also blocks only mutate map, and they run before toJson, so the category
                // type and current region ID end up in the serialised body.
                addSubscribe(mRetrofit
                    .getMonitorAmazonCategoryList(
                        NetworkUtils.buildJsonMediaType(
                            GsonUtil
                                .mGson
                                .also { map["categoryType"] = "origin" }
                                .also { map["platformType"] = RegionManager.getCurrentRegionId() }
                                .toJson(map)
                        )
                    )
                    .compose(rxSchedulerHelper())
                    .subscribeWith(
                        object :
                            BaseSubscriber<BaseListResponse<MonitorAmazonCategoryBean>>(
                                mView
                            ) {
                            override fun onSuccess(mData: BaseListResponse<MonitorAmazonCategoryBean>) {
                                // success is nullable, so only an explicit true counts; false or
                                // null takes the error path.
                                if (mData.success == true) {
                                    // Category results are passed on as returned, with no mapping
                                    // to MonitorSelectBean, through a callback separate from the
                                    // shop and goods lists.
                                    mView?.onGetUpdateCategoryListSuc(mData.result)
                                } else {
                                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                                    // The view gets null on failure whether or not an error text
                                    // was toasted.
                                    mView?.onGetUpdateCategoryListSuc(null)
                                }
                            }
                        }
                    ))
            }
            // Monitored Amazon goods updates
            "-8" -> {
                // Paging is pinned to page 1 with 100 rows and sort type "24", so this path lists
                // at most the first 100 monitored goods.
                addSubscribe(mRetrofit
                    .getMyMonitorAmazonGoodsList(
                        NetworkUtils.buildJsonMediaType(
                            GsonUtil
                                .mGson
                                .also { map["pageNo"] = 1 }
                                .also { map["pageSize"] = 100 }
                                .also { map["sortType"] = "24" }
                                .also { map["platformType"] = RegionManager.getCurrentRegionId() }
                                .toJson(map)
                        )
                    )
                    .compose(rxSchedulerHelper())
                    .subscribeWith(
                        object :
                            BaseSubscriber<BaseResponse<BasePageResponse<GoodsItemBean>>>(
                                mView
                            ) {
                            override fun onSuccess(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
                                if (mData.success == true) {
                                    // A null result or a null resultList reaches the view as null
                                    // rather than as an empty list.
                                    mView?.onGetUpdateInfoListSuc(
                                        mData.result?.resultList?.map {
                                            // A missing name, picture or ID becomes an empty
                                            // string. The fourth argument is fixed at false, so
                                            // goods rows never carry the flag that shop rows
                                            // compute below.
                                            MonitorSelectBean(
                                                it.productName ?: "",
                                                it.picUrl ?: "",
                                                it.productId ?: "",
                                                false,
                                                platformType = it.platformType
                                            )
                                        }
                                    )
                                } else {
                                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                                    mView?.onGetUpdateInfoListSuc(null)
                                }
                            }
                        }
                    ))
            }
            else -> {
                // The inner when only picks which request to build, and all five requests share
                // one subscriber. Branches are tried in order, so a code that appears in more than
                // one platform list goes to the first match. A code that matches none of them is
                // sent as a Temu request.
                addSubscribe(
                    when (type) {
                        "-5" -> mRetrofit.getMyMonitorAliExpressShopList(
                            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.also { map["sortType"] = "MONITOR_DATE_DESC" }.toJson(map))
                        )
                        in SiteConfigDataSource.getAmazonPlatformIdList() -> mRetrofit.getMyMonitorAmazonShopList(
                            NetworkUtils.buildJsonMediaType(
                                GsonUtil.mGson
                                    .also { map["sortType"] = "MONITOR_DATE_DESC" }
                                    .also { map["platformType"] = RegionManager.getCurrentRegionId()}
                                    .toJson(map)
                            )
                        )
                        in SiteConfigDataSource.getTikTokPlatformIdList() -> mRetrofit.getMyMonitorTikTokShopList(
                            NetworkUtils.buildJsonMediaType(
                                GsonUtil
                                    .mGson
                                    .also { map["sortType"] = "MONITOR_DATE_DESC" }
                                    .also { map["platformType"]  = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)}
                                    .toJson(map)
                            )
                        )
                        in SiteConfigDataSource.get1688PlatformIdList() -> mRetrofit.getMyMonitor1688ShopList(
                            NetworkUtils.buildJsonMediaType(
                                GsonUtil
                                    .mGson
                                    .also { map["sortType"] = "ON_SALE_YESTERDAY" }
                                    .also { map["platformType"] = type }
                                    .toJson(map)
                            )
                        )
                        else -> mRetrofit.getMyMonitorTemuExpressShopList(
                            NetworkUtils.buildJsonMediaType(
                                GsonUtil.mGson
                                    .also { map["sortType"] = "MONITOR_DATE_DESC" }
                                    .also { map["platformType"] = RegionManager.getCurrentRegionId(Prefecture.TEMU) }
                                    .toJson(map)
                            )
                        )
                    }
                        .compose(rxSchedulerHelper())
                        .subscribeWith(object :
                            BaseSubscriber<BaseResponse<BasePageResponse<ShopListBean>>>(mView) {
                            // Shop requests differ only in their body. AliExpress sends no
                            // platformType. Amazon uses the default current region. TikTok and
                            // Temu pass their Prefecture to getCurrentRegionId. 1688 sorts by
                            // ON_SALE_YESTERDAY and sends the type code itself as platformType.
                            override fun onSuccess(mData: BaseResponse<BasePageResponse<ShopListBean>>) {
                                if (mData.success == true) {
                                    mView?.onGetUpdateInfoListSuc(
                                        mData.result?.resultList?.map {
                                            // The fourth argument is true only when yesterday's
                                            // new-in count is above zero and checkTodayViewHistory
                                            // returns false for this type and platform. For
                                            // example, a count of 3 with no history hit gives
                                            // true. A null count becomes 0 and gives false
                                            // whatever the history says.
                                            MonitorSelectBean(
                                                it.name ?: "",
                                                it.logo ?: "",
                                                it.shopId ?: "",
                                                ((it.newInCountYesterday?.toLong() ?: 0) > 0) && !MonitorSelectDayViewManager.checkTodayViewHistory(type, it.platformType ?: ""),
                                                platformType = it.platformType
                                            )
                                        }
                                    )
                                } else {
                                    mData.errorDesc?.let { ToastUtils.showToast(it) }
                                    mView?.onGetUpdateInfoListSuc(null)
                                }
                            }
                        })
                )
            }
        }
    }

}
