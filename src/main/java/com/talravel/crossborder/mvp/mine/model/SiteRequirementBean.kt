/*
 * Holds one site requirement as nullable properties, so any field left unset stays null and each
 * Boolean flag can be true, false or null.
 */
package com.talravel.crossborder.mvp.mine.model

/**
 * requirementStatus is the only var, so it can change after construction; it is part of the
 * generated equals and hashCode, so changing it alters both.
 */
data class SiteRequirementBean(val clientName: String?, val clientType: String?, val comment: String?,
                               val evaluateGoodsNum: String?, val evaluateSupportComment: Boolean?,
                               val evaluateSupportCrawl: Boolean?, val evaluateSupportSaleVolume: Boolean?,
                               val platformCountry: String?, val platformName: String?,
                               val platformUrl: String?, val relatePlatformType: String?,
                               val requirementId: String?, var requirementStatus: String?,
                               val requirementType: String?, val shopifyPlatform: Boolean?,
                               val submitDate: String?, val submitUserId: String?,
                               val submitUserPhone: String?, val submitUsername: String?)
