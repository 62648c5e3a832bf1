/*
 * Contract for the monitor filter screen: one presenter call fetches filter options, and the view
 * has separate callbacks for option lists and category lists, both nullable.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean

interface PrefectureMonitorFilterContract {

    interface View : BaseContract.BaseView {

        fun onGetUpdateInfoListSuc(data: List<MonitorSelectBean>?)

        /**
         * Category results arrive through their own callback, even though the presenter exposes
         * only getUpdateInfoList.
         */
        fun onGetUpdateCategoryListSuc(data: List<MonitorAmazonCategoryBean>?)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        //获取类目、时间等筛选信息
        fun getUpdateInfoList(type: String, params: HashMap<String, Any?>)

    }

}
