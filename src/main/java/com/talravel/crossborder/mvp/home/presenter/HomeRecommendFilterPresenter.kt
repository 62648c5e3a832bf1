/*
 * Loads the home recommendation filter items through RetrofitHelper, passes them to the view and
 * keeps them in mFilters so that getFilterParamsByName can later turn a shown filter name back
 * into its item. Lookups return null until a load has succeeded with a non-null result.
 */
package com.talravel.crossborder.mvp.home.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.home.impl.HomeRecommendFilterContract
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendFilterItem
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

/**
 * 首页推荐过滤项
 */
class HomeRecommendFilterPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<HomeRecommendFilterContract.View>(),
    HomeRecommendFilterContract.Presenter<HomeRecommendFilterContract.View> {

    /**
     * Holds the last successful response result. It is replaced on every success, including with
     * null.
     */
    private var mFilters: List<HomeRecommendFilterItem>? = null

    override fun getRecommendFilters() {
        val subscribe =
            mRetrofit.getHomeRecommendFilters().compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<HomeRecommendFilterItem>>(mView) {
                    override fun onSuccess(mData: BaseListResponse<HomeRecommendFilterItem>) {
                        // The view gets an empty list when result is null, while the cache below
                        // stores the null itself.
                        mView?.onShowRecommendFilters(mData.result ?: mutableListOf())
                        mFilters = mData.result
                    }

                    override fun onError(e: Throwable) {

                    }

                })
        addSubscribe(subscribe)
    }

    override fun getFilterParamsByName(filterName: String): HomeRecommendFilterItem? {
        // Matches on showName only. If several items share a name, the first one wins; a missing
        // name or an empty cache gives null.
        return mFilters?.find { it.showName == filterName }
    }
}
