/*
 * Pairs a presenter that takes search text with a view that receives an item count.
 */
package com.talravel.crossborder.mvp.prefecture.search.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView

class PrefectureSearchRootContract {
    interface Presenter<T : BaseView?> : BasePresenter<T> {
        fun getItemNum(mText :String)
    }

    interface View : BaseView {
        /**
         * The count may arrive as null, so implementations must handle that case.
         */
        fun onGetItemNumSuc(numResult : Int?)
    }
}
