/*
 * Holds a shop's contact and profile details; fabricContactPerson and promotionFabricItems are
 * typed Any?, so callers must cast them before use.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FabricShopContactInfoBean(
    val address: String?,
    val fabricContactPerson: Any?,
    val fabricContactPhone: String?,
    val logo: String?,
    val mainBusiness: String?,
    val profile: String?,
    val promotionFabricItems: Any?,
    val teamId: String?,
    val teamName: String?,
    val wechatQrCode: String?
)
