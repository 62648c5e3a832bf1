/*
 * Presenter takes a phone to request a code, and a phone with smsCode to bind. The view's success
 * callback receives the phone.
 */
package com.talravel.crossborder.mvp.mine.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface BindPhoneContract {
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getBindPhoneCode(phone: String)
        fun bindNewPhone(phone: String, smsCode: String)
    }

    interface View : BaseContract.BaseView {
        fun bindNewSuccess(phone: String)
    }
}
