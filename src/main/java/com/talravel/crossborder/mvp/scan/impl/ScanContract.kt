/*
 * MVP pair for the scan screen: the presenter takes raw QR data, and the view gets the key or
 * restarts its camera.
 */
package com.talravel.crossborder.mvp.scan.impl

import com.talravel.aidata.common.frame.base.BaseContract

interface ScanContract {
    interface View : BaseContract.BaseView {
        fun onQrCodeReadSuccess(qrCodeKey: String)
        fun onRestartCamera()
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun qrCodeRead(qrCodeData: String)
    }
}
