/*
 * Declares the view and presenter pair for a paged list of duplicate styles: the presenter fetches
 * a page, and the view receives it through either a refresh or a load-more callback with a
 * no-more-data flag.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean

interface StyleDuplicateCheckContract {
    interface View : BaseContract.BaseView {
        fun onRefreshStyleListSuccess(list: List<DuplicateStyleBean>, isNoMoreData: Boolean)
        fun onLoadMoreStyleListSuccess(list: List<DuplicateStyleBean>, isNoMoreData: Boolean)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getDuplicateStyleList(isRefresh: Boolean = true)
    }
}
