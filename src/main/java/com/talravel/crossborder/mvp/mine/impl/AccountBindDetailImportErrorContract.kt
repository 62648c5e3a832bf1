/*
 * Pairs two argument-free presenter actions, reloading and unbinding, with one view success
 * callback for each. No failure callback is declared here.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface AccountBindDetailImportErrorContract {
    interface Presenter <T> : BaseContract.BasePresenter<T>{
        fun reloadInsBlogger()
        fun requestUnBindBind()
    }
    interface View : BaseContract.BaseView{
        fun reloadBloggerSuccess()
        fun onUnBindSuccess()
    }
}
