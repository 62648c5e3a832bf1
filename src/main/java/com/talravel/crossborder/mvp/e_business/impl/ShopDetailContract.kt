/*
 * The presenter loads shop data by shop id and platform type and fetches the monitor status, whose
 * platform type and business type default to null. The view receives a nullable shop detail bean,
 * a nullable monitor status bean, or an error description for the no-authorization view.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.aidata.common.frame.base.BaseContract.BasePresenter
import com.talravel.aidata.common.frame.base.BaseContract.BaseView
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean

interface ShopDetailContract {

    interface Presenter<T> : BasePresenter<T> {
        fun loadShopData(shopId: String, platformType: String)

        fun getMonitorStatus(platformType: String? = null, bizType: String? = null)
    }

    interface View : BaseView {
        fun onGetShopDataSuccess(data: ShopDetailBean?)

        fun onGetMonitorStatusSuccess(bean: MonitorStatusBean?)

        fun showNoAuthView(errorDesc: String)
    }
}
