/*
 * Loads a product's overview and daily trend for the TikTok platform, then reshapes that trend for
 * a chart. getGoodsTrend sends two requests with the same parameters, merges them into one
 * GoodsTrendBean, keeps it in mGoodsTrendBean and passes it to the view. showTrendList reads only
 * that stored bean, so it does nothing until a getGoodsTrend call has succeeded. Each
 * showTrendList call rewrites the value fields of the stored trend entries in place, replacing
 * what the previous trend type set.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.GoodsOverViewPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokGoodsDetailTrendBean
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class TikTokGoodsOverViewPresenter :
    GoodsOverViewPresenter(App.instance.mApiComponent.getRetrofitHelper()) {

    override fun getGoodsTrend(mutableProductId: String) {
        val map = mutableMapOf<String, String>(
            "startDate" to startDate,
            "endDate" to endDate,
            "platformType" to mPlatformType,
            "productId" to mutableProductId
        )
        // zip waits for both responses and pairs them; if either request fails, the combined
        // stream fails and neither result is used.
        Flowable.zip(
            retrofit.getTikTokGoodsDetailOverViewInfo(map).compose(rxSchedulerHelper()),
            retrofit.getTikTokGoodsDetailOverViewTrendInfo(map).compose(rxSchedulerHelper()),
            BiFunction<BaseResponse<GoodsTrendBean>, BaseListResponse<TikTokGoodsDetailTrendBean>, BaseResponse<GoodsTrendBean>> { t1, t2 ->
                t1.result?.apply {
                    // Currency comes from the local site config for the current platform type, not
                    // from the response; a null config leaves it null.
                    val siteConfig = SiteConfigDataSource.getSiteConfig(mPlatformType)
                    currency = siteConfig?.currency
                }
                t1.result?.apply {
                    // Totals come from mGoodsDetail rather than the overview response, so they
                    // stay null while that detail is null.
                    saleVolumeTotal = mGoodsDetail?.metricInfo?.saleVolumeTotal
                    saleAmountTotal = mGoodsDetail?.metricInfo?.saleAmountTotal
                    streamerNumTotal = mGoodsDetail?.tiktokData?.streamerNumTotal
                    commentNumTotal = mGoodsDetail?.metricInfo?.commentNum
                    videoNumTotal = mGoodsDetail?.tiktokData?.videoNumTotal
                    videoPlayCountTotal = mGoodsDetail?.tiktokData?.videoPlayCountTotal
                }
                t1.result?.apply {
                    // Each TikTok trend row is copied field by field; a null list in the second
                    // response leaves goodsTrend null, and showTrendList then returns early.
                    goodsTrend = t2.result?.map {
                        GoodsTrendBean.GoodsTrend(
                            saleVolume = it.saleVolume,
                            saleAmount = it.saleAmount,
                            commentNum = it.commentNum,
                            videoNum = it.videoNum,
                            streamerNum = it.streamerNum,
                            videoPlayCount = it.videoPlayCount,
                            recordDate = it.recordDate
                        )
                    }
                }
                // The first response, now holding the merged data, is what the subscriber
                // receives.
                t1
            }).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsTrendBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsTrendBean>) {
                    mGoodsTrendBean = mData.result
                    mView?.onGetGoodsOverViewInfo(mData.result)
                }
            })
            .let { addSubscribe(it) }
    }

    override fun showTrendList(trendType: String, otherParams: Map<String, String>) {
        // Without trend data the view gets no callback at all.
        if (mGoodsTrendBean?.goodsTrend == null) {
            return
        }
        mGoodsTrendBean?.goodsTrend?.forEach {
            // originValue keeps the raw string and currentValue holds what is displayed; they
            // differ only in the sale-amount branch.
            val originValue: String?
            val value: String?
            when (trendType) {
                "销售额" -> {
                    originValue = it.saleAmount
                    // The raw amount is divided by 100, so "12345" gives "123.45", and a missing
                    // or non-numeric value becomes "0.0".
                    value = ((it.saleAmount?.toLongOrNull() ?: 0L) / 100f).toString()
                }
                "评价数" -> {
                    originValue = it.commentNum
                    value = it.commentNum
                }
                "作品数" -> {
                    originValue = it.videoNum
                    value = it.videoNum
                }
                "达人数" -> {
                    originValue = it.streamerNum
                    value = it.streamerNum
                }
                else -> {
                    // Any other trend type string falls back to saleVolume.
                    originValue = it.saleVolume
                    value = it.saleVolume
                }
            }
            it.currentValue = value
            it.originValue = originValue
            it.currentTrendType = trendType
            it.currency = mGoodsTrendBean?.currency
        }
        mView?.onShowTrendList(mGoodsTrendBean?.goodsTrend.orEmpty(), trendType)
    }
}
