/*
 * Declares the contract for loading recommendation filters into the view and then looking up a
 * loaded filter by its name.
 */
package com.talravel.crossborder.mvp.home.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.home.model.bean.HomeRecommendFilterItem

interface HomeRecommendFilterContract {
    interface View : BaseContract.BaseView {
        fun onShowRecommendFilters(items: MutableList<HomeRecommendFilterItem>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * Returns null when no loaded filter item has that name.
         */
        fun getFilterParamsByName(filterName: String): HomeRecommendFilterItem?
        fun getRecommendFilters()
    }
}
