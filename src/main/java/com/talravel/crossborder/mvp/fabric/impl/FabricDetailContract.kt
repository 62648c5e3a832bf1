/*
 * Defines the view and presenter pair for fabric details. One call loads the details, and the view
 * gets two callbacks: one for the full detail bean and one for the contact QR code string.
 */
package com.talravel.crossborder.mvp.fabric.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricDetailBean

interface FabricDetailContract {
    interface View : BaseContract.BaseView {
        fun onShowFabricDetail(result: FabricDetailBean)

        fun onRefreshFabricContactInfo(qrCode: String)
    }
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getFabricDetail()
    }
}
