/*
 * Declares the account-binding presenter and view. Presenter calls return nothing, so outcomes
 * come back through the view's success, blogger-info and failure callbacks. Failed info lookups
 * also report the bloggerId involved.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean

interface AccountBindContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * isAutoMonitor defaults to false. Because the default lives on an interface method,
         * implementations inherit it and cannot redeclare it.
         */
        fun requestBindInsBlogger(isAutoMonitor: Boolean = false)
        fun getBindingBloggerInfo(userId: String)
        fun requestBindPinterestBlogger(content: String, isBindAndMonitor: Boolean)
    }

    interface View : BaseContract.BaseView {
        fun onBloggerBindSuccess()
        fun showBloggerInfo(state: BindAccountBean)
        fun showBloggerInfoFailed(errorMsg: String, bloggerId: String)
        fun onBindPinterestBloggerFailed(msg: String)
    }
}
