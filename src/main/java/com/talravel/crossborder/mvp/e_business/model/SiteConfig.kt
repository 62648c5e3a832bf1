/*
 * Holds one site's configuration as nullable fields that default to null, plus a nested rule
 * object of per-feature support flags.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * Only boolRecording, platformName, platformType and regionLogo are var and can be reassigned
 * after construction; the rest stay fixed.
 */
data class SiteConfig(
    var boolRecording: Boolean? = null,
    val currency: String? = null,
    val level: String? = null,
    val platformAlias: String? = null,
    var platformName: String? = null,
    val platformRuleVO: PlatformRuleVO? = null,
    var platformType: String? = null,
    val sheinPlatform: Boolean? = null,
    var regionLogo: String? = null

){
    /**
     * No field here has a default, so all ten must be passed, though each may be null.
     */
    data class PlatformRuleVO(
        val platformType: String?,
        val specialPropertyFormat: Boolean?,
        val supportAnalysis: Boolean?,
        val supportComment: Boolean?,
        val supportProperty: Boolean?,
        val supportRank: Boolean?,
        val supportRating: Boolean?,
        val supportSaleVolume: Boolean?,
        val supportShop: Boolean?,
        val supportSkcSaleVolume: Boolean?
    )
}
