/*
 * Pairs a presenter request, taking a type string and a parameter map, with a view callback that
 * receives a possibly null list of MonitorSelectBean.
 */
package com.talravel.crossborder.mvp.monitor.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import java.util.HashMap

interface MonitorFilterContract {

    interface View : BaseContract.BaseView {
        fun onGetUpdateInfoListSuc(bean: List<MonitorSelectBean>?)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getUpdateInfoList(type: String, map: HashMap<String, Any?>)
    }
}
