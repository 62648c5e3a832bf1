/*
 * Groups monitor update summaries for seven sources, each held as its own nullable MonitorEntry
 * with the same shape.
 */
package com.talravel.crossborder.mvp.home.model.bean

data class MonitorOverViewInfoBean(
    val aliShopMonitorUpdates: MonitorEntry?,
    val amazonShopMonitorUpdates: MonitorEntry?,
    val insBloggerMonitorUpdates: MonitorEntry?,
    val pinterestMonitorUpdates: MonitorEntry?,
    val platformMonitorUpdates: MonitorEntry?,
    val temuShopMonitorUpdates: MonitorEntry?,
    val tiktokStreamMonitorUpdates: MonitorEntry?
) {
    /**
     * The yesterdayCount is held as a nullable String rather than a number, so any arithmetic on
     * it needs parsing first.
     */
    data class MonitorEntry(
        val entityType: String?,
        val lastEntryList: List<LastEntry>?,
        val yesterdayCount: String?
    ) {
        /**
         * Every field of one listed entry, logo included, is a nullable String.
         */
        data class LastEntry(
            val entityId: String?,
            val entityName: String?,
            val logo: String?,
            val parentEntityId: String?
        )
    }
}
