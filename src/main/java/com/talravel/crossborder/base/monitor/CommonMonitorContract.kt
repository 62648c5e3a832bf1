package com.talravel.crossborder.base.monitor

import com.talravel.aidata.common.frame.base.BaseContract

class CommonMonitorContract {

    interface View : BaseContract.BaseView {
        /**
         *
         * @param id 监控对象的id
         * @param isShield 返回值是否true，true-监控结果 ，false-取消监控结果
         * @param type 此次监控的对象类型
         */
        fun onMonitorSuc(type: String, id: String, isShield: Boolean, monitorParams: Map<String, Any?>? = null)

        /**
         * id is nullable because a failure can be reported before any id exists, as in the
         * dialog's empty-id check.
         */
        fun onMonitorFail(type: String, id: String?, isShield: Boolean, errorDesc: String?, monitorParams: Map<String, Any?>? = null)
    }

    /**
     * monitorParams holds the target id under "id" plus any extra keys. The dialog builds the map
     * that way.
     */
    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 监控对象
         * @param type  监控目标类型
         * @param monitorParams 监控的所需id等参数
         */
        fun monitor(type: String, monitorParams: Map<String, Any?>)

        /**
         * 取消监控
         */
        fun cancelMonitor(type: String, monitorParams: Map<String, Any?>)
    }
}
