/*
 * Event naming a platform and whether batch monitor or batch include-and-monitor applies; both
 * flags default to false.
 */
package com.talravel.crossborder.mvp.mine.event

class BatchSubscribeStatusChange(val platformId: Int, val isBatchMonitor: Boolean = false, val isBatchIncludedAndMonitor: Boolean =false)
