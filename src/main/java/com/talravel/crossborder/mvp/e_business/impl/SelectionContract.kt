/*
 * Marker presenter-view pair with no members of its own; the festival selection view extends this
 * view.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface SelectionContract {

    interface Presenter<T> : BasePresenter<T>

    interface View : BaseView
}
