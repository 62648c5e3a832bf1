/*
 * Loads the parts of one video's detail screen for the id given to init: the daily trend, the
 * summary and pages of related goods. Each response is delivered to mView, and each subscription
 * is registered with addSubscribe. Trend results are kept per date range, so repeated ranges skip
 * the network. The goods list tracks its page in mPageNo, which is reset or advanced before each
 * request.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.social_media.impl.TikTokVideoDetailDataContract
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailSummaryBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailTrendBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils.showToast
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * @Description: TikTok视频详情-销售数据
 */
class TikTokVideoDetailDataPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<TikTokVideoDetailDataContract.View>(),
    TikTokVideoDetailDataContract.Presenter<TikTokVideoDetailDataContract.View> {

    /**
     * Stays empty until init is called, and every request sends it as the video id.
     */
    var mId = ""
    /**
     * This is the one-based page number of the most recent goods request, and it is passed back to
     * the view with each result.
     */
    var mPageNo = 1

    override fun init(id: String?) {
        mId = id ?: ""
    }

    /**
     * The cache holds only successful trend responses, and a stored value may be null. Nothing in
     * this class clears it, even when init changes mId.
     */
    private val mTrendMap = HashMap<String, ArrayList<TikTokVideoDetailTrendBean>?>()

    override fun requestTrendList(item: String?, startDate: String, endDate: String) {
        // With startDate "s" and endDate "e" the key is "s/e". The key leaves out item, so
        // different items with the same range share one cached list.
        val key = "$startDate/$endDate"
        // containsKey is used so that a cached null result is also served without a new request.
        if (mTrendMap.containsKey(key)) {
            mView?.onGetVideoDataTrendSuc(item, mTrendMap[key])
            return
        }
        // The trend is always requested with DAY granularity.
        val subscribe = mRetrofit.getVideoDetailTrendData(
            id = mId,
            granularity = "DAY",
            startDate = startDate,
            endDate = endDate
        ).compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<TikTokVideoDetailTrendBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<TikTokVideoDetailTrendBean>) {
                    // On failure only the error text is shown, if any. The view is not called and
                    // nothing is cached, so the same range is fetched again next time.
                    when {
                        mData.success == true -> {
                            mTrendMap[key] = mData.result
                            mView?.onGetVideoDataTrendSuc(item, mData.result)
                        }
                        else -> mData.errorDesc?.let { showToast(it) }
                    }
                }
            })
        addSubscribe(subscribe)
    }

    override fun getSummary() {
        // The summary is not cached, so each call makes a new request.
        val subscribe = mRetrofit.getVideoDetailSummaryInfo(id = mId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<TikTokVideoDetailSummaryBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<TikTokVideoDetailSummaryBean>) {
                    when {
                        mData.success == true -> mView?.onGetVideoDataSummarySuc(mData.result)
                        else -> mData.errorDesc?.let { showToast(it) }
                    }
                }
            })
        addSubscribe(subscribe)
    }

    override fun getGoodsList(isLoadFirstPage: Boolean) {
        // A first-page load resets the counter to 1. Any other call advances it before the
        // request, so the request always uses the new value.
        if (isLoadFirstPage) {
            mPageNo = 1
        } else {
            mPageNo++
        }

        // The page size is fixed at 20.
        val body = mapOf(
            "pageNo" to mPageNo,
            "pageSize" to 20,
            "videoId" to mId
        )

        val subscribe = mRetrofit.getVideoRelateGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(body)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<BasePageResponse<GoodsItemBean>>>(mView, isLoadFirstPage) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
                    when {
                        mData.success == true -> {
                            // Each item's currency comes from the first TikTok site config entry
                            // with the same platformType, or "" when no entry matches.
                            val currencyList = SiteConfigDataSource.getTikTokSiteConfig()
                            // also returns the same list after editing its items in place. A null
                            // result or null resultList reaches the view as null.
                            mView?.onGetGoodsListSuc(mData.result?.resultList?.also {
                                it.forEach { bean ->
                                    bean.currency = currencyList.find {
                                        it.platformType == bean.platformType
                                    }?.currency ?: ""
                                }
                            }, mPageNo)
                        }
                        else -> {
                            // A failed page is still reported through the success callback, with a
                            // null list and the current mPageNo, before the error toast.
                            mView?.onGetGoodsListSuc(null, mPageNo)
                            mData.errorDesc?.let { showToast(it) }
                        }
                    }
                }
            })
        addSubscribe(subscribe)
    }
}
