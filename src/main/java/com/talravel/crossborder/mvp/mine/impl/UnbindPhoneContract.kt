/*
 * Presenter requests a change-phone code and submits a phone with smsCode. The view's only
 * callback, jumpToNext, takes no arguments.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface UnbindPhoneContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getChangePhoneCode(phone: String)
        fun changeOldPhone(phone: String, smsCode: String)
    }

    interface View : BaseContract.BaseView {
        fun jumpToNext()
    }
}
