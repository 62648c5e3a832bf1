/*
 * Loads a product's metric trend and formats its detail properties for an overview screen. Callers
 * set the query fields (dates, platform, colour, SKU and extra params) on the presenter before
 * calling getGoodsTrend. The response is cached in mGoodsTrendBean, and showTrendList later reads
 * that cache to fill each point's display values for a chosen trend type. Subclasses can react to
 * each response through inflateCustomMetricRules and can change how values are picked by
 * overriding showTrendList.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.GoodsOverViewContract
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.isDigits
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

open class GoodsOverViewPresenter @Inject constructor(val retrofit: RetrofitHelper) : RxPresenter<GoodsOverViewContract.View>(), GoodsOverViewContract.Presenter<GoodsOverViewContract.View> {

    var mGoodsDetail : GoodsDetailBean? = null
    var mGoodsTrendBean: GoodsTrendBean? = null
    /**
     * These extra fields are merged into the trend query last, so a key here overrides a base
     * field with the same name, such as startDate.
     */
    var otherParams: Map<String, Any>? = null
    var startDate: String = ""
    var endDate: String = ""
    var mPlatformType: String = ""
    var colorId = ""
    var skuId = ""


    /**
     * Copies the current map before adding, so a map assigned to otherParams earlier is never
     * changed in place. An existing key is replaced.
     */
    fun updateOtherParams(key: String, value: Any) {
        val map = otherParams?.toMutableMap() ?: mutableMapOf()
        map[key] = value
        otherParams = map
    }

    override fun getGoodsTrend(mutableProductId: String) {
        val map = mutableMapOf<String, Any>().apply {
            put("startDate", startDate)
            put("endDate", endDate)
            put("platformType", mPlatformType)
            put("productId", mutableProductId)
            if (colorId.isNotBlank()) {
                put("colorId", colorId)
            }
            if (skuId.isNotBlank()) {
                put("skuId", skuId)
            }
            if (!otherParams.isNullOrEmpty()) {
                putAll(otherParams!!)
            }
        }
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        // Only the first id from get1688PlatformIdList selects the alternate endpoint. If that
        // list is empty, firstOrNull is null, which a String never equals, so every platform uses
        // the general endpoint.
        val flowable = if (mPlatformType == SiteConfigDataSource.get1688PlatformIdList().firstOrNull()) {
            retrofit.get1688GoodsMetricTrend(body)
        } else {
            retrofit.getGoodsMetricTrend(body)
        }
        val dispose = flowable.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsTrendBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsTrendBean>) {
                    // The response is cached before the hook and the view callback run, so both of
                    // them, and any later showTrendList call, see the new data. A null result
                    // clears the cache.
                    mGoodsTrendBean = mData.result
                    inflateCustomMetricRules(mGoodsTrendBean)
                    mView?.onGetGoodsOverViewInfo(mData.result)
                }
            })

        addSubscribe(dispose)
    }

    override fun requestTrendList(item: String, otherParams: Map<String, String>) {
        showTrendList(item, otherParams)
    }

    /**
     * Each map in originPropertiesForMobile contributes only its first key and value, and blank
     * keys are skipped. A key made only of digits appends just its value. Any other key appends
     * "key: value" and a newline, e.g. [{"Color":"Red"},{"Size":""}] gives "Color: Red\nSize: ".
     */
    override fun getGoodsProperty() {
        val property = mGoodsDetail?.originPropertiesForMobile
        var builder = StringBuilder()
        if (property != null) {
            for (map in property) {
                val key  = map?.keys?.firstOrNull() ?: ""
                val value = map?.values?.firstOrNull() ?: ""
                if (key.isBlank()) continue
                if (key.isDigits()) {
                    if (value.isNotBlank()) {
                        builder.append(value)
                    }
                } else {
                    builder.append(key).append(": ")
                    if (value.isNotBlank()) {
                        builder.append(value)
                    }
                    builder.append("\n")
                }
            }
        }
        // Only the single trailing newline left by the last keyed entry is removed. A null detail
        // or a null property list yields an empty string.
        if (builder.endsWith("\n")) {
            builder.deleteCharAt(builder.length - 1)
        }
        mView?.onShowGoodsProperty(builder.toString())
    }

    protected open fun showTrendList(trendType: String, otherParams: Map<String, String>) {
        // Until a trend response has been cached, this does nothing, not even a view callback.
        val list = mGoodsTrendBean?.goodsTrend ?: return
        var value: String?
        var originValue: String?
        for (item in list) {
            // Any trend type not matched below falls back to sale volume. For the two amount
            // cases, saleAmount "12345" becomes "123.45", and a missing or non-numeric amount
            // becomes "0.0".
            when(trendType) {
                "\u9500\u552e\u989d" -> {
                    value = item.saleAmount
                    // amounts are stored in cents
                    originValue = ((item.saleAmount?.toLongOrNull() ?: 0).toFloat() / 100).toString()
                }
                "\u8bc4\u4ef7\u6570" -> {
                    value = item.newComment
                    originValue = item.newComment
                }
                "\u4ef7\u683c" -> {
                    value = item.sprice
                    originValue = ((item.sprice?.toLongOrNull() ?: 0).toFloat() / 100).toString()
                }
                else -> {
                    value = item.saleVolume
                    originValue = item.saleVolume
                }
            }
            // The two fields are crossed: currentValue gets the display form and originValue gets
            // the raw string.
            item.currentValue = originValue
            item.originValue = value

            item.currentTrendType = trendType
            item.currency = mGoodsTrendBean?.currency
        }
        mView?.onShowTrendList(mGoodsTrendBean?.goodsTrend ?: emptyList(), trendType)
    }

    /**
     * This empty hook runs with each fresh trend response before the view is notified; subclasses
     * override it.
     */
    protected open fun inflateCustomMetricRules(trendBean: GoodsTrendBean?) {

    }
}
