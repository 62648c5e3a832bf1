/*
 * Declares an empty presenter-view pair that adds nothing beyond the base contract's members.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

interface GoodsShelfTrendListContract {
    interface Presenter<T> : BasePresenter<T> {

    }

    interface View : BaseView {

    }
}
