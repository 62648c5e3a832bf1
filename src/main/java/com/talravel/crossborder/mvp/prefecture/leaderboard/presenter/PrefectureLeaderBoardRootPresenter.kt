/*
 * Loads the color and style option lists for the leaderboard root screen and hands them to the
 * view. Colors come from one request, mapped into ColorsBean items. Styles go through
 * getStyleList, which answers from mStyleMap when a cached entry exists and otherwise picks one of
 * two request paths. The two subscriber classes fill mStyleMap on success, so a later call with
 * the same cache key skips the network. Each subscription is registered with addSubscribe so the
 * RxPresenter base can manage it.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import android.util.Log
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.GoodsColorBean
import com.talravel.crossborder.mvp.e_business.model.Style
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.PrefectureLeaderBoardRootContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class PrefectureLeaderBoardRootPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<PrefectureLeaderBoardRootContract.View>(),
    PrefectureLeaderBoardRootContract.Presenter<PrefectureLeaderBoardRootContract.View> {

    /**
     * Cache of style lists keyed by the platform key joined to a category type. For example, key
     * "12" and type "origin" give "12origin". Only the two style subscribers write to it.
     */
    val mStyleMap = hashMapOf<String, List<Style>>()

    override fun getColorList() {
        mRetrofit.getGoodsColorList()
            .compose(rxSchedulerHelper())
            .subscribeWith(
                object : BaseSubscriber<BaseListResponse<GoodsColorBean>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<GoodsColorBean>) {
                        // A null result becomes an empty list, so the view still receives
                        // onGetColorListSuc with zero items.
                        val result = mData.result.orEmpty().map {
                            ColorsBean(
                                name = it.displayName,
                                value = it.colorName,
                                averageHue = it.hexCode,
                                isMultiColor = it.hexCode == "multiColor"
                            )
                        }
                        this@PrefectureLeaderBoardRootPresenter.mView?.onGetColorListSuc(result)
                    }
                }
            )
            .let { addSubscribe(it) }
    }

    override fun getStyleList(key: String, categoryType: String) {
        // A cache hit returns at once with no request. The lookup key is the same concatenation
        // the subscribers write.
        if (mStyleMap.containsKey(key + categoryType)) {
            mView?.onGetStyleListSuc(mStyleMap[key + categoryType].orEmpty())
            return
        }

        // Key "-5" always requests with type "origin", whatever categoryType the caller passed.
        if (key == "-5") {
            getStyle(key, "origin")
            return
        }

        if (SiteConfigDataSource.get1688PlatformIdList().contains(key)) {
            getStyle(key, categoryType)
            return
        }

        // Any key not matched above takes the two-step mapping path.
        getCrossStyleList(key)
    }

    private fun getStyle(
        key: String,
        categoryType: String,
    ) {
        // LinkedHashMap keeps insertion order, so categoryType comes before platformType in the
        // serialized JSON body.
        LinkedHashMap<String, Any>().apply {
            // Keys in the platform id list send their own categoryType and key. Any other key,
            // such as "-5", sends "origin" and the first id of the other SiteConfigDataSource
            // list, where first() throws if that list is empty.
            put(
                "categoryType",
                if (SiteConfigDataSource.get1688PlatformIdList()
                        .contains(key)
                ) {
                    categoryType
                } else {
                    "origin"
                }
            )
            put(
                "platformType",
                if (SiteConfigDataSource.get1688PlatformIdList()
                        .contains(key)
                ) {
                    key
                } else {
                    SiteConfigDataSource.getAliexpressPlatformIdList().first()
                }
            )
        }.let { map ->
            val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
            mRetrofit.getStyleList(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(PrefectureLeaderBoardRootPresenterStyleSubscriber(this, key, categoryType, mView))
                .let { addSubscribe(it) }
        }
    }

    private fun getCrossStyleList(key: String) {
        // First maps the key to a category id, then flatMap chains the style request. Both steps
        // run in one stream, and one subscriber receives the final result.
        mRetrofit.mapOriginCategoryToCrossCategory(key)
            .flatMap {
                Log.d("getTemuStyleList", "1")
                LinkedHashMap<String, Any>().apply {
                    put("categoryType", "normal")
                    // categoryIdList is sent only when the mapping gave a non-blank id, wrapped as
                    // a one-element list inside a list. Otherwise the body carries only
                    // categoryType "normal".
                    if (!it.result.isNullOrBlank() && key.isNotBlank()) {
                        put("categoryIdList", listOf(listOf(it.result)))
                    }
                }.let { map ->
                    val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
                    mRetrofit.getStyleList(body)
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(PrefectureLeaderBoardRootPresenterCrossStyleSubscriber(this, key, mView))
            .let { addSubscribe(it) }
    }
}
