/*
 * Declares two parameterless presenter requests and a view that adds no callbacks beyond the base
 * view.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface SiteFilterContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {

        fun getSitePackIndustry()

        fun getSitePackOtherOptionParams()
    }

    interface View : BaseContract.BaseView {

    }
}
