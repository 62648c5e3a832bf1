/*
 * The presenter loads site features and the site main industry, but only the feature request has a
 * view callback, which receives a list of label selection items.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto

interface SiteContract {

    interface Presenter<T>: BasePresenter<T>{
        fun loadSiteFeature()
        fun loadSiteMainIndustry()
    }

    interface View: BaseView{
        fun onGetSiteFeatureSuccess(list:List<BaseLabelSelectionDto>)
    }
}
