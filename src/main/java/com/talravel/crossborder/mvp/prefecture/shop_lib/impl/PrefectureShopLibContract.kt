/*
 * Defines the shop library filter's MVP contract: the presenter offers four option loaders, and
 * only the style list is pushed back to the view.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto

interface PrefectureShopLibContract {
    interface View : BaseContract.BaseView {
        fun onGetStyleListSuc(list: List<BaseLabelSelectionDto>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getStyle()
        fun loadSiteArea()
        fun loadSiteMainIndustry()
        fun loadShopAddress()
    }
}
