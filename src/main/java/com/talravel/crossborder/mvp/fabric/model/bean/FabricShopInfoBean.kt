/*
 * Carries a shop's name, profile, contact and team details plus two Boolean flags; every field is
 * nullable, so any of them may be missing.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FabricShopInfoBean(
    val address: String?,
    val companyLogo: String?,
    val contactAddress: String?,
    val fabricContactPerson: String?,
    val fabricContactPhone: String?,
    val operating: Boolean?,
    val primaryProducts: String?,
    val products: Boolean?,
    val profile: String?,
    val simpleName: String?,
    val teamId: String?,
    val teamName: String?,
    val wechatQrCode: String?
)
