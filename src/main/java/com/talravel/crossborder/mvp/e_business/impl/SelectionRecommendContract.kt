/*
 * Declares an empty presenter-view pair; all of its members come from the base presenter and view.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface SelectionRecommendContract {

    interface Presenter<T> : BasePresenter<T> {

    }

    interface View : BaseView {

    }
}
