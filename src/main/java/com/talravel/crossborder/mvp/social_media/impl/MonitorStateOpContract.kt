/*
 * Holds the bundle keys a host page uses to pass its monitor state, id and type. It also declares
 * the interfaces for reading the host's monitor config and for the list delegate that manages the
 * footer.
 */
package com.talravel.crossborder.mvp.social_media.impl

import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean

interface MonitorStateOpContract {
    companion object {
        const val EXTRA_INIT_MONITOR_STATE = "extra_init_monitor_state"
        const val EXTRA_HOST_MONITOR_ID = "extra_host_monitor_id"
        const val EXTRA_HOST_MONITOR_TYPE = "extra_host_monitor_type"
    }

    interface OnGetHostMonitorConfig {
        fun getCurrentMonitorState(): Boolean
        fun getCurrentMonitorId(): String?
        fun getCurrentMonitorType(): String

    }

    /**
     * Implemented by MonitorStateListOpDelegate. initMonitorStateListOp must be called before the
     * other two methods.
     */
    interface IMonitorStateListOp {
        fun initMonitorStateListOp(context: NoMonitorContext)
        fun preProcessMonitorConfigWhenRefreshDataList(pageNo: Int, data: List<*>?)
        fun onRefreshMonitorState(event: SubscribeStatusChangeEventBean): Boolean
    }
}
