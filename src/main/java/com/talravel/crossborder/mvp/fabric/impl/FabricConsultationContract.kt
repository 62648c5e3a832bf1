/*
 * Defines the presenter call that reports a consultation of a given type with string parameters.
 * The view declares no callbacks of its own, so only the BaseView methods remain.
 */
package com.talravel.crossborder.mvp.fabric.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.fabric.presenter.FabricConsultationPresenter

interface FabricConsultationContract {
    interface View : BaseContract.BaseView {

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun reportConsultation(
            type: FabricConsultationPresenter.ConsultationType,
            reportParams: Map<String, String>
        )
    }
}
