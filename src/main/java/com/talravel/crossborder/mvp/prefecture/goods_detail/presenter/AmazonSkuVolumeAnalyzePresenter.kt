/*
 * Fetches hot-selling SKU analysis for one product on one Amazon platform over a date range and
 * hands the view a flat list of display items. The four public fields are the shared state. The
 * caller sets them before calling getSkcAnalyzeList, which reads them when it builds the request.
 * The response passes through generate, which selects the SKU, colour or size list that matches
 * the requested dimension and converts each entry to a SkuDataItem. The subscriber then delivers
 * the result to the view.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.SkuAnalyzeBean
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.mvp.prefecture.goods_detail.impl.AmazonSkuVolumeAnalyzeContract
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.AmazonSkcShelfPlatform
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * RetrofitHelper is injected, and its getAmazonSkuAnalyze call is the only network request this
 * presenter makes.
 */
class AmazonSkuVolumeAnalyzePresenter @Inject constructor(val retrofitHelper: RetrofitHelper) :
    RxPresenter<AmazonSkuVolumeAnalyzeContract.View>(),
    AmazonSkuVolumeAnalyzeContract.Presenter<AmazonSkuVolumeAnalyzeContract.View> {

    /**
     * This holds an empty string until the caller sets it. The value is sent unchanged as
     * platformType and also names the current product's own entry in the platform list.
     */
    var mPlatformType = ""
    var mProductId = ""
    /**
     * The default range runs from DateUtils.getDate(-30) to yesterday. Both dates are sent
     * unchanged in the request, so any format change must match what the server expects.
     */
    var startDate = DateUtils.getDate(-30)
    var endDate = DateUtils.getYesterdayDate()

    /**
     * Each call takes a snapshot of the four fields, so fields changed after this point affect
     * only later requests.
     */
    override fun getSkcAnalyzeList(dimension: SkuDimension) {
        val params = mutableMapOf<String, Any>()
        // skuType and dataType are fixed here, so callers can vary only the dimension, platform,
        // product and dates.
        params["skuType"] = "HOT_SALE"
        params["dataType"] = "NORMAL"
        params["skuDimension"] = dimension.paramsValue
        params["platformType"] = mPlatformType
        params["productId"] = mProductId
        params["startDate"] = startDate
        params["endDate"] = endDate
        // The parameter map is serialised with Gson and sent as a JSON request body.
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        val dispose = retrofitHelper.getAmazonSkuAnalyze(body)
            .compose(rxSchedulerHelper())
            .map {
                // SKU reads topSkuList, COLOR reads topSkcList, and every other dimension falls
                // back to topSizeList. A null bean or a null list produces a null result instead
                // of an empty list.
                it.generate { bean ->
                    when (dimension) {
                        SkuDimension.SKU -> bean?.topSkuList
                        SkuDimension.COLOR -> bean?.topSkcList
                        else -> bean?.topSizeList
                    }?.map {
                        // The mapping follows each element's runtime type, while typeName always
                        // comes from the requested dimension. For TopSku, a colour of null and a
                        // size of "M" give "，M", and the regex trims this to "M". A colour of
                        // "Red" and a null size give "Red，", which keeps its trailing separator.
                        when (it) {
                            is SkuAnalyzeBean.TopSku -> SkuDataItem(
                                // drop the leading separator when there is no color
                                skuName = "${it.originColor ?: ""}，${it.size ?: ""}".replace("^，".toRegex(), "") ,
                                skuPrice = it.sprice ?: "",
                                skuRatio = it.allRatio ?: "",
                                skuValue = it.itemNum ?: "",
                                skuStatus = it.isOnSale ?: "",
                                currency = it.currency ?: "",
                                typeName = dimension.name,
                                otherParams = mutableMapOf<String, Any>().apply {
                                    // If relateProducts is null, no "platform" key is written. If
                                    // it is empty, "platform" is set to an empty list and the
                                    // current product is not added. Inside the apply block, it
                                    // still refers to the TopSku, so the current product's price,
                                    // currency, dates and on-sale flag come from the SKU itself.
                                    it.relateProducts?.map {
                                        // Related products always get an empty onSaleState, and
                                        // any null fields become empty strings.
                                        AmazonSkcShelfPlatform(
                                            platformType = it.platformType ?: "",
                                            platformName = SiteConfigDataSource.getAmazonPlatformName(
                                                it.platformType ?: ""
                                            ),
                                            productId = it.productId ?: "",
                                            price = it.sprice ?: "",
                                            currency = it.currency ?: "",
                                            onSaleTime = it.skuOnSaleDate ?: "",
                                            onSaleState = ""
                                        )
                                    }?.toMutableList()?.apply {
                                        // the current product goes first in the platform list
                                        if (!this.isNullOrEmpty()) this.add(
                                            0,
                                            AmazonSkcShelfPlatform(
                                                platformType = mPlatformType,
                                                platformName = SiteConfigDataSource.getAmazonPlatformName(
                                                    mPlatformType
                                                ),
                                                productId = mProductId,
                                                price = it.sprice ?: "",
                                                currency = it.currency ?: "",
                                                onSaleTime = it.onSaleDate ?: "",
                                                onSaleState = it.isOnSale ?: ""
                                            )
                                        )
                                    }?.let { platforms ->
                                        this["platform"] = platforms
                                    }
                                }
                            )
                            is SkuAnalyzeBean.TopSkc -> SkuDataItem(
                                skuName = it.originColor ?: "",
                                skuPrice = it.sprice ?: "",
                                skuRatio = it.allRatio ?: "",
                                skuValue = it.itemNum ?: "",
                                skuStatus = it.isOnSale ?: "",
                                currency = it.currency ?: "",
                                typeName = dimension.name
                            )
                            is SkuAnalyzeBean.TopSizeBean -> SkuDataItem(
                                skuName = it.size ?: "",
                                skuPrice = it.sprice ?: "",
                                skuRatio = it.allRatio ?: "",
                                skuValue = it.itemNum ?: "",
                                skuStatus = it.isOnSale ?: "",
                                currency = it.currency ?: "",
                                typeName = dimension.name
                            )
                            else -> {
                                // Elements of any other type become null here, and filterNotNull
                                // removes them.
                                null
                            }
                        }
                    }?.filterNotNull()
                }
            }
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<SkuDataItem>?>>(mView, true) {
                // A null result is passed on as an empty list, so the view always receives a
                // non-null list.
                override fun onSuccess(mData: BaseResponse<List<SkuDataItem>?>) {
                    mView?.onShowSkuVolume(mData.result ?: listOf())
                }
            })
        // The request's disposable is registered with the presenter through addSubscribe.
        addSubscribe(dispose)
    }
}
