/*
 * Holds one Amazon category's name paths and ids; only userMonitored is mutable, and it defaults
 * to true when omitted.
 */
package com.talravel.crossborder.mvp.mine.model

data class MonitorAmazonCategoryBean(
    val boolExist: Boolean?,
    val categoryEnNamePath: List<String>?,
    val categoryId: String?,
    val categoryIds: List<List<String>>?,
    val categoryNamePath: List<String>?,
    val categoryType: String?,
    val platformType: String?,
    val unionId: String?,
    var userMonitored: Boolean = true
)
