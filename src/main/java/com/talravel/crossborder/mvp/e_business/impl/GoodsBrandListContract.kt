/*
 * The presenter fetches brand names for a root category id, filtered by keywords, and the view
 * receives them as a mutable list of strings through onGetBrandListSuccess.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface GoodsBrandListContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getBrandList(rootCategoryId: String, keywords: String)
    }

    interface View : BaseView {
        fun onGetBrandListSuccess(resultList: MutableList<String>)
    }

}
