/*
 * Holds one user record: nullable id, name and purchase time.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

data class InspirationCollectUserBean(
    val userId: Int?,
    val name: String?,
    val purchaseTime: String?
)
