/*
 * Result of submitting a shop for inclusion: includeType holds a status string, and the nested
 * Data holds the shop's fields, all as nullable strings.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.model

data class Include1688ShopBean(
    val data: Data?,
    val includeType: String?,
    val lastIncludeTime: String?
) {
    /**
     * These are plain vals, not const, so they are read through the companion instance; compare
     * includeType with them using string equality.
     */
    companion object {
        val ENTITY_EXIST = "ENTITY_EXIST"
        val INCLUDE_RECORD_EXIST = "INCLUDE_RECORD_EXIST"
        val SUCCESS = "SUCCESS"
    }

    /**
     * Counts and amounts are kept as strings, so callers must parse them before doing arithmetic.
     */
    data class Data(
        val id: String?,
        val logo: String?,
        val mainOriginIndustry: String?,
        val mainStyle: String?,
        val name: String?,
        val newInCountYesterday: String?,
        val onSaleTotal: String?,
        val platformType: String?,
        val recordDate: String?,
        val saleAmount30Day: String?,
        val saleVolume30Day: String?,
        val shopId: String?,
        val shopUrl: String?,
        val total: String?,
        val unionId: String?
    )
}
