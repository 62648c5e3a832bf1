/*
 * Defines the view and presenter pair that fetches a picture URL and hands it to the view, which
 * may get null.
 */
package com.talravel.crossborder.mvp.fabric.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface ContractZxbContract {
    interface View : BaseContract.BaseView {
        fun onGetPicUrlSuc(url: String?)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getPicUrl()
    }
}
