/*
 * Declares empty presenter and view interfaces that add nothing to BaseContract's base types.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface HomeMineContract {

    interface Presenter<T> : BaseContract.BasePresenter<T>

    interface View : BaseContract.BaseView
}
