/*
 * Groups nullable blogger, shop, marketing-type and platform-type identifiers for one relation.
 */
package com.talravel.crossborder.mvp.e_business.model

data class SiteRelatedBean(
    val bloggerId: String?,
    val bloggerName: String?,
    val marketingType: String?,
    val platformType: String?,
    val shopId: String?
)
