/*
 * Declares a paged follow-list presenter with batch monitoring. The view gets pages through a
 * refresh callback and a separate load-more callback, each with a total sum. It also has two
 * success callbacks that take an isIncludeMyBlogger flag.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.InsFollowBloggerBean

interface BindDetailBatchMonitorContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getBloggerFollowList(type: String,isLoadMore: Boolean)
        /**
         * groupIdList is nullable and defaults to null, so callers may omit it.
         */
        fun batchMonitor(type: String, idList: List<String>,groupIdList:List<String>? = null)
    }

    interface View : BaseContract.BaseView {
        fun refreshFollowBloggerList(sum: Int, beanList: List<InsFollowBloggerBean>)
        fun showMoreFollowBloggerList(sum: Int, beanList: List<InsFollowBloggerBean>)

        fun onBatchMonitorSuccess(isIncludeMyBlogger:Boolean)
        fun onBatchIncludeAndMonitorSuccess(isIncludeMyBlogger:Boolean)
    }
}
