/*
 * The presenter builds the list of page configurations synchronously through generatePageConfig,
 * and the view adds no members beyond the base view.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.config.SelectionPageConfig

interface SelectionRootContract {

    interface Presenter<T> : BasePresenter<T> {
        fun generatePageConfig(): List<SelectionPageConfig>
    }

    interface View : BaseView {

    }
}
