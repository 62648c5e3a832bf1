/*
 * Team and user monitoring counts plus entity ids; teamResidue is mutable.
 */
package com.talravel.crossborder.mvp.monitor.model

data class MonitorStatusBean(
    val entityIds: List<String>?,
    val teamCurrent: Int?,
    var teamResidue: Int?,
    val total: Int?,
    val userCurrent: Int?
)
