/*
 * Fetches a product's size chart for one color and keeps each color's result in memory, so asking
 * for the same color again skips the network. setParams must be called before the first fetch,
 * because the request body is built from the parent, platform and product fields stored there, and
 * they default to empty strings. Results reach the view through onGetSizeChartDataSuc, either
 * straight from the cache or once a request succeeds.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.GoodsSizeChartContract
import com.talravel.crossborder.mvp.e_business.model.ColorSizeChartBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class GoodsSizeChartPresenter @Inject constructor(val retrofit: RetrofitHelper)
    : RxPresenter<GoodsSizeChartContract.View>(), GoodsSizeChartContract.Presenter<GoodsSizeChartContract.View> {

    private var mProductId = ""

    private var mParentId = ""

    private var mPlatformType = ""

    // 按颜色缓存已获取的尺码表
    private var mMap = hashMapOf<String, ArrayList<ColorSizeChartBean>?>()

    override fun getSizeChartData(colorId: String) {
        // The check uses containsKey rather than a null check, so a color whose response carried a
        // null result is still served from the cache, as null, without another request.
        if (mMap.containsKey(colorId)){
            mView?.onGetSizeChartDataSuc(mMap[colorId])
            return
        }
        val body = mapOf("parentId" to mParentId, "platformType" to mPlatformType,
                "productId" to mProductId, "colorId" to colorId)
        val mRequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(body))
        val dispose = retrofit.getSheinGoodsSizeChart(mRequestBody)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<ColorSizeChartBean>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<ColorSizeChartBean>) {
                        // The cache is written only in onSuccess, so a failed request leaves no
                        // entry for the color and the next call for it tries the network again.
                        mMap[colorId] = mData.result
                        mView?.onGetSizeChartDataSuc(mData.result)
                    }

                })
        addSubscribe(dispose)
    }


    override fun setParams(parentId: String, platformType: String, productId: String) {
        mProductId = productId
        mParentId = parentId
        mPlatformType = platformType
    }

}
