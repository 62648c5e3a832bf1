/*
 * MVP pair for confirming a scanned login: the presenter sends the QR code, and the view hears of
 * success.
 */
package com.talravel.crossborder.mvp.scan.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface ScanLoginContract {
    interface View : BaseContract.BaseView {
        fun onQrCodeConfirmLoginSuccess()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun qrCodeConfirmLogin(qrCode: String)
    }
}
