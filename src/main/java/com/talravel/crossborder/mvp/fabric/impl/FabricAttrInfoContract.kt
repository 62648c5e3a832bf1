/*
 * Defines the view and presenter pair that loads a fabric's attribute items and passes them to the
 * view as a mutable list.
 */
package com.talravel.crossborder.mvp.fabric.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem

interface FabricAttrInfoContract {
    interface View : BaseContract.BaseView {
        fun onShowAttrs(attrs: MutableList<FabricAttrItem>)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getFabricAttrs()
    }
}
