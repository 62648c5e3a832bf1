/*
 * Carries one shop record as nullable strings, with companion constants naming the status values
 * INIT, SUCCESS and TIMEOUT.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.model

data class Including1688ShopBean(
    val id: String?,
    val platformType: String?,
    val shopId: String?,
    val shopUrl: String?,
    val status: String?,
    val submitDate: String?
) {
    companion object {
        val INIT: String = "INIT"
        val SUCCESS: String = "SUCCESS"
        val TIMEOUT: String = "TIMEOUT"
    }
}
