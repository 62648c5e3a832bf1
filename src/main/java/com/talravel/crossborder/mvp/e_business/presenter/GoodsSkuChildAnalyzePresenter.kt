/*
 * Loads SKU ranking data for one product and date range and turns it into flat rows for the view.
 * The request body combines the three enum choices passed to getSkcAnalyzeList with the product,
 * platform and date fields, which callers must set beforehand. The SkuType chooses which endpoint
 * is called. The analyze type and dimension together choose which of six lists in the response
 * becomes the rows. Each entry in that list is mapped to a SkuDataItem, and the finished list goes
 * to onShowSkuVolume.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.GoodsSkuChildAnalyzeContract
import com.talravel.crossborder.mvp.e_business.model.SkuAnalyzeBean
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeType
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuType
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import javax.inject.Inject

class GoodsSkuChildAnalyzePresenter @Inject constructor(val retrofitHelper: RetrofitHelper)
    : RxPresenter<GoodsSkuChildAnalyzeContract.View>(), GoodsSkuChildAnalyzeContract.Presenter<GoodsSkuChildAnalyzeContract.View> {

    var mProductId = ""

    var mPlatformType = ""

    //开始时间和结束时间
    var startDate = DateUtils.getDate(-30)

    /**
     * Together with startDate, this defaults to a window from DateUtils.getDate(-30) to yesterday.
     * Both values are sent as they stand in every request.
     */
    var endDate = DateUtils.getYesterdayDate()

    /**
     * Each call reads mProductId, mPlatformType, startDate and endDate at the moment it runs, so
     * changes to them apply to the next request.
     */
    override fun getSkcAnalyzeList(skuType: SkuType, analyzeType: SkuAnalyzeType, skuDimensionType: SkuDimension) {
        val body = mapOf(
                "dataType" to skuType.paramsValue,
                "skuType" to analyzeType.paramsValue,
                "skuDimension" to skuDimensionType.paramsValue,
                "platformType" to mPlatformType,
                "productId" to mProductId,
                "startDate" to startDate,
                "endDate" to endDate,
        )

        val mRequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(body))
        // SkuType.VOLUME uses the volume endpoint, and every other SkuType value uses the comment
        // endpoint. The same map step follows either call, so both must yield the same response
        // shape.
        val dispose = (if (skuType == SkuType.VOLUME) {
            retrofitHelper.getGoodsDetailSkuVolumeAnalyze(mRequestBody)
        } else {
            retrofitHelper.getGoodsDetailSkuCommentAnalyze(mRequestBody)
        })
                .compose(rxSchedulerHelper())
                .map {
                    it.generate {
                        // Any analyzeType other than SOAR reads the top lists. Within either
                        // branch, any dimension other than SKU or COLOR reads the size list. For
                        // example, SOAR with COLOR picks soaringSkcList.
                        val result = when (analyzeType) {
                            SkuAnalyzeType.SOAR -> {
                                when (skuDimensionType) {
                                    SkuDimension.SKU -> {
                                        it?.soaringSkuList
                                    }
                                    SkuDimension.COLOR -> {
                                        it?.soaringSkcList
                                    }
                                    else -> {
                                        it?.soaringSizeList
                                    }
                                }
                            }
                            else -> {
                                when (skuDimensionType) {
                                    SkuDimension.SKU -> {
                                        it?.topSkuList
                                    }
                                    SkuDimension.COLOR -> {
                                        it?.topSkcList
                                    }
                                    else -> {
                                        it?.topSizeList
                                    }
                                }
                            }
                        }
                        // The row label depends on the item's type. For TopSku it is color and
                        // size joined by a full-width comma, and the regex strips only a leading
                        // comma. So an empty color with size "M" gives "，M", which becomes "M",
                        // while a color of "Red" with an empty size stays "Red，". TopSkc uses only
                        // the color and TopSizeBean only the size. Items of any other type map to
                        // null and are dropped by filterNotNull. A null list stays null.
                        result?.map { item ->
                            when (item) {
                                is SkuAnalyzeBean.TopSku -> (item.originColor.orEmpty() + "，" + item.size.orEmpty())
                                        .replace("^，".toRegex(), "")
                                        .run {
                                            SkuDataItem(this, item.isOnSale.orEmpty(), item.sprice.orEmpty(),
                                                    item.itemNum.orEmpty(), item.allRatio.orEmpty(), item.currency.orEmpty())
                                        }
                                is SkuAnalyzeBean.TopSkc -> item.originColor.orEmpty().run {
                                    SkuDataItem(this, item.isOnSale.orEmpty(), item.sprice.orEmpty(),
                                            item.itemNum.orEmpty(), item.allRatio.orEmpty(), item.currency.orEmpty())
                                }
                                is SkuAnalyzeBean.TopSizeBean -> item.size.orEmpty().run {
                                    SkuDataItem(this, item.isOnSale.orEmpty(), item.sprice.orEmpty(),
                                            item.itemNum.orEmpty(), item.allRatio.orEmpty(), item.currency.orEmpty())
                                }
                                else -> null
                            }
                        }?.filterNotNull()
                    }
                }
                .subscribeWith(object : BaseSubscriber<BaseResponse<List<SkuDataItem>?>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<List<SkuDataItem>?>) {
                        // A null result is shown as an empty list, so the view always receives a
                        // non-null list.
                        mView?.onShowSkuVolume(mData.result ?: listOf())
                    }
                })
        addSubscribe(dispose)
    }

}
