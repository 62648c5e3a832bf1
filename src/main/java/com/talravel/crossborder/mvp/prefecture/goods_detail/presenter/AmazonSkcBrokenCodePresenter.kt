/*
 * Requests the colour-level out-of-size SKC list for one Amazon product and shows it in the view.
 * Callers must set mPlatformType and mProductId before calling getSkcBrokenCode. That method sends
 * these two fields, together with fixed dataType and skuDimension values, as a JSON body.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.impl.AmazonSkcBrokenCodeContract
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import java.util.LinkedHashMap
import javax.inject.Inject

class AmazonSkcBrokenCodePresenter @Inject constructor(
    val retrofitHelper: RetrofitHelper
) : RxPresenter<AmazonSkcBrokenCodeContract.View>(),
    AmazonSkcBrokenCodeContract.Presenter<AmazonSkcBrokenCodeContract.View> {

    var mPlatformType: String = "" //平台类型
    var mProductId: String = "" //商品id

    //获取款式断码：
    override fun getSkcBrokenCode() {
        // LinkedHashMap keeps insertion order, so the JSON fields are written in the order they
        // are set below.
        val param = LinkedHashMap<String, String>()
        param["dataType"] = "SHORT_IN_SIZE"
        param["skuDimension"] = "COLOR"
        param["platformType"] = mPlatformType
        param["productId"] = mProductId
        retrofitHelper.getAmazonBrokenSizeSkc(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BrokenSizeSkcBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BrokenSizeSkcBean>) {
                    // A missing result or skcList is passed on as an empty list, so the view never
                    // receives null here.
                    mView?.onShowSkcs(mData.result?.skcList ?: emptyList())
                }
            })
    }
}
