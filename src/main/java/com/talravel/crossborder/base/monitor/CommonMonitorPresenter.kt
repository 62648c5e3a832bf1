/*
 * Sends requests to start or stop monitoring one target (an Amazon category, goods, a site, a
 * blogger, a Pinterest board or a shop) and reports the outcome to the view. Both methods read
 * "id" and "platformType" from the caller's map, build a HashMap of request fields, serialize it
 * with Gson into a JSON body and pick the RetrofitHelper endpoint by the type string. The
 * resulting stream is run through rxSchedulerHelper, subscribed with a BaseSubscriber and handed
 * to addSubscribe. Every view callback receives the original type, id and map, plus a flag that is
 * true after a successful monitor or a failed cancel.
 */
package com.talravel.crossborder.base.monitor

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * The RetrofitHelper is injected, so each call goes through whatever endpoints that helper
 * defines; mView comes from RxPresenter and may be null, hence the safe calls in the callbacks.
 */
class CommonMonitorPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<CommonMonitorContract.View>(), CommonMonitorContract.Presenter<CommonMonitorContract.View> {
    override fun monitor(type: String, map: Map<String, Any?>) {
        val param = HashMap<String, Any?>()
        // A missing or non-String "id" becomes an empty string and is still sent, so the request
        // goes out even without a usable id.
        val id: String = map["id"] as? String ?: ""
        // Each branch ends with a Retrofit call, and that call's stream is the value of the when
        // expression that gets subscribed below.
        val subscrib = when (type) {
            "CATEGORY_AMAZON" -> {
                param["categoryId"] = id
                val platformType = map["platformType"] as? String
                // The key is left out of the body entirely when the map has no String
                // platformType, rather than being sent as null.
                platformType?.let {
                    param["platformType"] = platformType
                }
                // Without a String "categoryType" entry, the category is sent as "origin".
                val categoryTypeString = map["categoryType"] as? String ?: "origin"
                param["categoryType"] = categoryTypeString
                mRetrofit.monitorAmazonCategory(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "GOODS_AMAZON" -> {
                param["productId"] = id
                val platformType = map["platformType"] as? String
                platformType?.let {
                    param["platformType"] = platformType
                }
                mRetrofit.monitorGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "PLATFORM" -> {
                // For a site, the id itself is the platform type, and no other field is sent.
                param["platformType"] = id
                mRetrofit.monitorSite(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "INS_BLOGGER" -> {
                param["id"] = id
                mRetrofit.monitorInsBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "TIKTOK_BLOGGER" -> {
                param["streamerUserId"] = id
                mRetrofit.addMonitorTikTokBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "GOODS_SHEIN" -> {
                param["productId"] = id
                val platformType = map["platformType"] as? String
                platformType?.let {
                    param["platformType"] = platformType
                }
                // SheIn goods use the same endpoint as Amazon goods and are told apart only by
                // this bizType field.
                param["bizType"] = "SHEIN"
                mRetrofit.monitorGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "PINTEREST_USER" -> {
                param["pinterestUserId"] = id
                mRetrofit.monitorPinterestBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "PALETTE_PINTEREST" -> {
                param["pinterestBoardId"] = id
                mRetrofit.monitorPalette(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            else -> { // 店铺
                // Every type not matched above, including unknown strings, is treated as a shop,
                // so the id is always sent as shopId here.
                param["shopId"] = id
                // For example, "SHOP" takes the first 1688 platform id, and first() throws if that
                // list is empty. "SHOP_TEMU" prefers the caller's platformType over the current
                // TEMU region.
                val platformType = when (type) {
                    "SHOP" -> SiteConfigDataSource.get1688PlatformIdList().first()
                    "SHOP_TEMU" -> (map["platformType"] as? String) ?: RegionManager.getCurrentRegionId(
                        Prefecture.TEMU)
                    "SHOP_ALIEXPRESS" -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
                    else -> {
                        val sitePlatformType = map["platformType"] as? String
                        // orEmpty means a missing platformType is checked as "", and in the SheIn
                        // case the shop is then sent with an empty platformType instead of falling
                        // back to a region.
                        if (SiteConfigDataSource.isSheIn(sitePlatformType.orEmpty())) {
                            // 是sheIn店铺
                            param["bizType"] = "SHEIN"
                            sitePlatformType.orEmpty()
                        } else {
                            // A non-SheIn shop without a platformType uses the current region id,
                            // taken without a Prefecture argument.
                            sitePlatformType ?: RegionManager.getCurrentRegionId()
                        }
                    }
                }
                // This is always set for shops, unlike the goods branches where platformType may
                // be absent.
                param["platformType"] = platformType
                mRetrofit.monitorShop(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
        }

        // The BaseSubscriber is given mView, so it can react to errors on the view's side before
        // the overrides below run their own handling.
        val subscription =
            subscrib.compose(rxSchedulerHelper()).subscribeWith(object :
                BaseSubscriber<BaseResponse<Any>>(mView) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    // Comparing with true makes a null success field count as a failure.
                    if (mData.success == true) {
                        // true reports that the target is now monitored.
                        this@CommonMonitorPresenter.mView?.onMonitorSuc(type, id, true, map)
                    } else {
                        // On a server-side refusal, the view gets the server's errorDesc together
                        // with false.
                        this@CommonMonitorPresenter.mView?.onMonitorFail(type, id, false, mData.errorDesc, map)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handling runs first, and then the view is told of the failure with
                    // no error description.
                    super.onError(e)
                    this@CommonMonitorPresenter.mView?.onMonitorFail(type, id, false, null, map)
                }
            })
        // The subscription is registered with the presenter's RxPresenter base rather than kept
        // here.
        addSubscribe(subscription)
    }

    /**
     * Builds the same request bodies as monitor for each type, with the same shop platformType
     * resolution, but calls the matching cancel endpoints and inverts the flag given to the view.
     */
    override fun cancelMonitor(type: String, map: Map<String, Any?>) {
        val param = HashMap<String, Any?>()
        val id: String = map["id"] as? String ?: ""
        val subscrib = when (type) {
            "CATEGORY_AMAZON" -> {
                param["categoryId"] = id
                val platformType = map["platformType"] as? String
                platformType?.let {
                    param["platformType"] = platformType
                }
                val categoryTypeString = map["categoryType"] as? String ?: "origin"
                param["categoryType"] = categoryTypeString
                mRetrofit.cancelMonitorAmazonCategory(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "GOODS_AMAZON" -> {
                param["productId"] = id
                val platformType = map["platformType"] as? String
                platformType?.let {
                    param["platformType"] = platformType
                }
                mRetrofit.cancelMonitorGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "PLATFORM" -> {
                param["platformType"] = id
                mRetrofit.cancelMonitorSite(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "INS_BLOGGER" -> {
                param["id"] = id
                mRetrofit.cancelMonitorInsBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "TIKTOK_BLOGGER" -> {
                param["streamerUserId"] = id
                mRetrofit.cancelMonitorTikTokBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "GOODS_SHEIN" -> {
                param["productId"] = id
                // As in monitor, only bizType separates SheIn goods from Amazon goods on the
                // shared cancel endpoint.
                param["bizType"] = "SHEIN"
                val platformType = map["platformType"] as? String
                platformType?.let {
                    param["platformType"] = platformType
                }
                mRetrofit.cancelMonitorGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "PINTEREST_USER" -> {
                param["pinterestUserId"] = id
                mRetrofit.cancelMonitorPinterestBlogger(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            "PALETTE_PINTEREST" -> {
                param["pinterestBoardId"] = id
                mRetrofit.cancelMonitorPalette(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
            else -> { // 店铺
                // Unmatched types fall through to the shop cancel endpoint, exactly as in monitor.
                param["shopId"] = id
                val platformType = when (type) {
                    "SHOP" -> SiteConfigDataSource.get1688PlatformIdList().first()
                    "SHOP_TEMU" -> (map["platformType"] as? String) ?: RegionManager.getCurrentRegionId(
                        Prefecture.TEMU)
                    "SHOP_ALIEXPRESS" -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
                    else -> {
                        val sitePlatformType = map["platformType"] as? String
                        // The SheIn check and the region fallback work exactly as in monitor, so a
                        // change in one method likely needs the same change here.
                        if (SiteConfigDataSource.isSheIn(sitePlatformType.orEmpty())) {
                            // 是sheIn店铺
                            param["bizType"] = "SHEIN"
                            sitePlatformType.orEmpty()
                        } else {
                            sitePlatformType ?: RegionManager.getCurrentRegionId()
                        }
                    }
                }
                param["platformType"] = platformType
                mRetrofit.cancelMonitorShop(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            }
        }

        val subscription =
            subscrib.compose(rxSchedulerHelper()).subscribeWith(object :
                BaseSubscriber<BaseResponse<Any>>(mView) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        // false reports that the target is no longer monitored.
                        this@CommonMonitorPresenter.mView?.onMonitorSuc(type, id, false, map)
                    } else {
                        // true tells the view the target stays monitored after the failed cancel.
                        this@CommonMonitorPresenter.mView?.onMonitorFail(type, id, true, mData.errorDesc, map)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport error also keeps the flag true, with no error description.
                    this@CommonMonitorPresenter.mView?.onMonitorFail(type, id, true, null, map)
                }
            })
        addSubscribe(subscription)
    }

}
