/*
 * MVP contract for the prefecture page shown without authorization. The presenter loads
 * recommended goods for a prefecture type, and the view receives the list, which may be null.
 */
package com.talravel.crossborder.mvp.prefecture.home.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

interface PrefectureNoAuthContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getRecommendGoods(prefectureType: String)
    }

    interface View : BaseContract.BaseView {
        fun showRecommendGoods(goods: List<GoodsItemBean>?)
    }
}
