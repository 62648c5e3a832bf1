/*
 * Loads a short preview of recommended goods for one marketplace prefecture and hands it to the
 * view. getRecommendGoods takes the Flowable from getPrefectureRecommendList, applies the shared
 * scheduler transformer, and registers the subscriber through addSubscribe so the RxPresenter base
 * holds it. getPrefectureRecommendList builds a JSON body from a map and picks the Retrofit
 * endpoint by prefecture type.
 */
package com.talravel.crossborder.mvp.prefecture.home.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.home.impl.PrefectureNoAuthContract
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

open class PrefectureNoAuthPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<PrefectureNoAuthContract.View>(),
    PrefectureNoAuthContract.Presenter<PrefectureNoAuthContract.View> {

    override fun getRecommendGoods(prefectureType: String) {
        addSubscribe(getPrefectureRecommendList(prefectureType)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<GoodsItemBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<GoodsItemBean>>) {
                    // result and resultList are read with safe calls, so the view gets null when
                    // either is missing. take(4) returns the whole list when it is shorter, so 2
                    // items in gives 2 items out.
                    mView?.showRecommendGoods(mData.result?.resultList?.take(4))
                }
            }))
    }


    /**
     * An unknown prefecture type throws here synchronously, before any Flowable exists, so the
     * exception escapes getRecommendGoods instead of reaching the subscriber.
     */
    open fun getPrefectureRecommendList(prefectureType: String): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val map = mutableMapOf<String, Any?>()
        // Paging values are sent as JSON strings, not numbers. A first page of four matches the
        // four items the view is shown.
        map["pageNo"] = "1"
        map["pageSize"] = "4"
        return when (prefectureType) {
            SiteConfigDataSource.TYPE_TEMU -> {
                map["sortType"] = "8"
                // Temu and TikTok ask RegionManager for the region of their own Prefecture, while
                // the Amazon branch uses the no-argument overload.
                map["platformType"] = RegionManager.getCurrentRegionId(Prefecture.TEMU)
                mRetrofit.getTemuPreviewGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            SiteConfigDataSource.TYPE_ALIEXPRESS_SHOP -> {
                map["sortType"] = "8"
                // Gson writes this as nested arrays with one id per inner array, as in [[a], [b],
                // [c]].
                map["categoryIdList"] = listOf(listOf(200000345), listOf(200000343), listOf(1501))
                map["categoryType"] = "origin"
                // This needs a non-empty platform id list, because first() throws
                // NoSuchElementException on an empty one, and only the first id is sent. The 1688
                // branch works the same way.
                map["platformType"] = SiteConfigDataSource.getAliexpressPlatformIdList().first()
                mRetrofit.getAliExpressGoodsList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            SiteConfigDataSource.TYPE_1688_SHOP -> {
                map["sortType"] = "8"
                map["platformType"] = SiteConfigDataSource.get1688PlatformIdList().first()
                mRetrofit.get1688PreviewGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            SiteConfigDataSource.TYPE_AMAZON -> {
                map["sortType"] = "8"
                map["platformType"] = RegionManager.getCurrentRegionId()
                mRetrofit.getAmazonPreViewGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            SiteConfigDataSource.TYPE_TIKTOK->{
                map["sortType"] = "8"
                map["platformType"] = RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                mRetrofit.getTikTokPreViewGoods(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            else -> throw Exception("不支持的专区类型")
        }
    }
}
