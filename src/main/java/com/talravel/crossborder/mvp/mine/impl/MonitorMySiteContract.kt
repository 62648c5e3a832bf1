/*
 * Declares a paged blogger list with subscription toggling and group loading. A first page and
 * later pages arrive through separate view callbacks, each flagged with isEnd. Errors are split
 * the same way, into empty-list and next-page errors, and group loading has its own success and
 * error callbacks.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean

interface MonitorMySiteContract {

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun changSubscribeStatus(status: Boolean, id: String,platform:Int)
        fun getBloggerGroupList()
        /**
         * isRefresh defaults to false when omitted.
         */
        fun getFirstPageList(isRefresh: Boolean = false)
        fun getNextPageList()
    }

    interface View : BaseContract.BaseView {
        fun onNewListResult(result: List<CommonBloggerBean>, isEnd: Boolean)
        fun onAddListResult(result: List<CommonBloggerBean>, isEnd: Boolean)
        fun onListResultEmptyError()
        fun onListResultNextError()
        fun onBloggerGroupListSuc(result:BloggerGroupListBean)
        fun onBloggerGroupListError()
    }
}
