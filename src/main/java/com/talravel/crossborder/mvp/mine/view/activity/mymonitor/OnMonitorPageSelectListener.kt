/*
 * Callback a monitor tab implements to load its data when selected.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor

/**
 * @description 监控列表
 */
interface OnMonitorPageSelectListener {

    fun requestData()

}
