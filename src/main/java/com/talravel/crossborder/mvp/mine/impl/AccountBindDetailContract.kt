/*
 * Pairs one argument-free presenter request, getHostBindStatus, with one view callback that
 * receives the resulting BindAccountBean.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean

interface AccountBindDetailContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getHostBindStatus()
    }
    interface View:BaseContract.BaseView{
        fun showBindBloggerInfo(info:BindAccountBean)
    }
}
