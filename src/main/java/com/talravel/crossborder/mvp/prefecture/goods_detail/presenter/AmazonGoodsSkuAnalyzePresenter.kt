/*
 * Fetches the Amazon SKU sales overview for one product and passes the result to the view. Callers
 * must set mPlatformType, mProductId, overViewStartDate and overViewEndDate before calling
 * getOverViewInfo. It copies these fields into a JSON body whose data type and SKU dimension are
 * fixed, sends the request through rxSchedulerHelper, and registers the subscription with
 * addSubscribe.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.AmazonGoodsSkuAnalyzeContract
import com.talravel.crossborder.mvp.e_business.model.SheInSkuOverViewBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class AmazonGoodsSkuAnalyzePresenter @Inject constructor(
    val retrofitHelper: RetrofitHelper
) : RxPresenter<AmazonGoodsSkuAnalyzeContract.View>(),
    AmazonGoodsSkuAnalyzeContract.Presenter<AmazonGoodsSkuAnalyzeContract.View> {

    var mPlatformType: String = "" //平台类型
    var mProductId: String = "" //商品id
    /**
     * By default this is the date 30 days back, as DateUtils gives it.
     */
    var startDate: String = DateUtils.getDate(-30) //开始时间
    var endDate: String = DateUtils.getYesterdayDate() //结束时间
    /**
     * Stays empty until the caller sets it, and an empty value is sent in the request as it is.
     */
    var overViewStartDate: String = "" //总览-开始时间
    var overViewEndDate: String = "" //总览-结束时间
    override fun getOverViewInfo() {
        val param = mutableMapOf<String, String>()
        param["startDate"] = overViewStartDate
        param["endDate"] = overViewEndDate
        param["platformType"] = mPlatformType
        param["productId"] = mProductId
        param["dataType"] = "SALE_VOLUME"//SALE_VOLUME 表示销量 SALE_AMOUNT 表示销售额
        param["skuDimension"] = "SIZE"//COLOR 表示颜色维度SIZE 表示尺码维度
        // The map is serialised with Gson and wrapped as a JSON media-type body for the POST.
        val jsonBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param))
        retrofitHelper.getAmazonSkuOverView(jsonBody)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<SheInSkuOverViewBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<SheInSkuOverViewBean>) {
                    mView?.onGetOverViewInfo(mData.result)
                }
            }).let { addSubscribe(it) }
    }
}
