/*
 * Pairs a view and a presenter for picking second-level categories. The presenter loads the list
 * through getCategory and filters a caller-supplied map in searchCategory. The view receives
 * results through onShowCategoryList and onShowSearchResults, and the latter also gets back the
 * keyword that was searched.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.impl

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseContract

interface AmazonCategorySinglesSelectorContract {
    interface View : BaseContract.BaseView {

        /**
         * 展示二级级品类数据
         */
        fun onShowCategoryList(list: List<SelectorItem>)
        /**
         * 展示搜索结果
         */
        fun onShowSearchResults(keyword: String, list: List<SelectorItem>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        /**
         * 获取二级品类数据
         */
        fun getCategory()

        /**
         * 搜索品类
         */
        fun searchCategory(keyword: String, mAllItemJavaList: Map<String, SelectorItem>)
    }
}
