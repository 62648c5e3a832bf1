/*
 * Holds one guest record as an immutable data class. Every property is nullable, so any absent
 * value stays null and callers must check it before use.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * Equality, hashCode and copy come from the data class and cover all thirty properties; roleIds is
 * typed List<Any>, so its elements carry no fixed type.
 */
data class InspirationGuestBean(
    val alias: String?,//代号
    val androidAlias: String?,//代号
    val avatar: String?,
    val city: String?,
    val comment: String?,//备注
    val companyName: String?,
    val contactPhone: String?,
    val created_at: String?,
    val deleted_at: String?,
    val email: String?,
    val guide: Int?,
    val id: String?,
    val insId: String?,
    val intro: String?,
    val name: String?,
    val password: String?,
    val phone: String?,
    val profession: String?,
    val region: String?,
    val registChannel: Int?,
    val registerType: Int?,
    val roleIds: List<Any>?,
    val sex: Int?,
    val source: String?,
    val updated_at: String?,
    val userId: String?,
    val userType: Int?,
    val wechatAppOpenId: String?,
    val wechatInfoId: String?,
    val zcKnowChannel: String?
)
