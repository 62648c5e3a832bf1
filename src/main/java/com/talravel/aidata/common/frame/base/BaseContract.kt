/*
 * Presenter and view contracts: a presenter binds a view of type T with attachView and releases it
 * with detachView.
 */
package com.talravel.aidata.common.frame.base

interface BaseContract {

    interface BasePresenter<in T> {
        /*
         * 方法用来传递View类型参数，传递的是实现了BaseView接口的实现类
         */
        fun attachView(view: T)

        fun detachView()
    }

    interface BaseView {
        fun showLoading()

        fun hideLoading()

        fun complete()

        fun showError(msg: String?)

        fun showInvalidAccount(type:Int=0)
    }
}
