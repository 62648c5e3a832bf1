/*
 * Pairs a nullable shop id with a mutable, nullable platform type.
 */
package com.talravel.crossborder.mvp.monitor.model

data class ShopPkBean(
    var platformType: String?,
    val shopId: String?
)
