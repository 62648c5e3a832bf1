/*
 * Defines the home screen's MVP contract. The presenter exposes four separate load requests, and
 * the View receives monitor texts keyed by function type, prefecture goods groups, a prefecture
 * failure signal, and banners together with recently viewed sites.
 */
package com.talravel.crossborder.mvp.home.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.home.model.HomeMonitorFunctionType
import com.talravel.crossborder.mvp.home.model.HomePrefectureItem
import com.talravel.crossborder.mvp.home.model.bean.HomeRecentViewSiteBean
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean

interface HomeContract {
    interface View : BaseContract.BaseView {
        /**
         * Each entry is keyed by a HomeMonitorFunctionType and holds its text as a string.
         */
        fun onShowMonitorOverViewInfo(results: Map<HomeMonitorFunctionType, String>)
        fun onShowPrefectureRecommendData(items: List<HomePrefectureItem>)
        fun onShowPrefectureRecommendDataFailed()
        /**
         * Banners and recent sites arrive in one call, even though the presenter requests them
         * through separate methods.
         */
        fun onShowBannerAndRecentViewSites(banners: List<HomeBannerBean>, recentViewSites: List<HomeRecentViewSiteBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getMonitorOverViewInfo()
        fun gePrefectureRecommendList()
        fun getBanner()
        fun getRecentViewSites()
    }
}
