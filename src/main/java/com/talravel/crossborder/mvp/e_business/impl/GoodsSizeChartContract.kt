/*
 * getSizeChartData takes only a color id, while the parent, platform and product ids are passed
 * separately through setParams. The view receives a nullable list of color size charts.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.ColorSizeChartBean

interface GoodsSizeChartContract {

    interface Presenter<T> : BasePresenter<T> {
        fun getSizeChartData(colorId: String)
        fun setParams(parentId: String, platformType: String, productId: String)
    }

    interface View : BaseView {
        fun onGetSizeChartDataSuc(list: ArrayList<ColorSizeChartBean>?)
    }

}
