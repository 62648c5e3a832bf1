/*
 * Holds nullable link URLs, one field per social or ad channel, for a platform type.
 */
package com.talravel.crossborder.mvp.e_business.model

data class SiteRelateLinkBean(
    val instagramUrl: String?,
    val metaAdvertisementUrl: String?,
    val metaPostUrl: String?,
    val pinterestUrl: String?,
    val platformType: String?,
    val tiktokUrl: String?
)
