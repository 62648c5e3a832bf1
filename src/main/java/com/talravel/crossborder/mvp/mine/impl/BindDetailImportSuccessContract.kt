/*
 * Declares four presenter actions, each matched by one view success callback: reload, unbind,
 * follow-count lookup and one-key monitor. oneKeyMonitorSuccess receives a type string, as
 * oneKeyMonitor takes one.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.FollowBloggerCountBean

interface BindDetailImportSuccessContract {
    interface Presenter <T> : BaseContract.BasePresenter<T>{
        fun reloadBlogger()
        fun unbindBlogger(bloggerId: String, nickname: String)
        fun getAccountFollowCount()
        fun oneKeyMonitor(type: String)
    }
    interface View : BaseContract.BaseView{
        fun reloadInsBloggerSuccess()
        fun unBindBloggerSuccess()
        fun onShowAccountFollowCount(bean: FollowBloggerCountBean)
        fun oneKeyMonitorSuccess(type: String)
    }
}
