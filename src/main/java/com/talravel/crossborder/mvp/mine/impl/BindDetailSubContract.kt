/*
 * Presenter here does not extend BaseContract.BasePresenter. View extends BaseListContract.View<T>
 * and adds one callback keyed by bloggerId.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.crossborder.base.list.BaseListContract

interface BindDetailSubContract {
    interface Presenter {
        fun subscribeAndIncludeBlogger(
            bloggerId: String,
            nickName: String,
            groupId: String = ""
        )
    }

    interface View<T> : BaseListContract.View<T> {
        fun onSubscribeAndIncludeBloggerSuccess(bloggerId: String)
    }
}
