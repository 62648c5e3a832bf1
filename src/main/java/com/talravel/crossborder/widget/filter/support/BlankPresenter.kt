/*
 * No-op presenter: attachView keeps no reference to the view, and detachView does nothing.
 */
package com.talravel.crossborder.widget.filter.support

import com.talravel.aidata.common.frame.base.BaseContract

object BlankPresenter : BaseContract.BasePresenter<BlankView> {

    override fun attachView(view: BlankView) {
    }

    override fun detachView() {
    }


}
