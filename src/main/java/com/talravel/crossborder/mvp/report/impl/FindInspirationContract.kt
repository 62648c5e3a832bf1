/*
 * Pairs a view that receives a list of inspiration results with a presenter asked to load them.
 */
package com.talravel.crossborder.mvp.report.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean

interface FindInspirationContract {
    interface View : BaseContract.BaseView {
        fun onInspirationSuc(data: ArrayList<InspirationBean>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * The flag is nullable and defaults to false when callers leave it out.
         */
        fun getInspirationList(isShowLoading: Boolean? = false)
    }
}
