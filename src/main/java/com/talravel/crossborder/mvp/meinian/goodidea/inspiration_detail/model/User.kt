/*
 * Holds a user record; every property is nullable, and those typed Any? accept values of any type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * Only status is var, so changing it after construction changes the results of equals and
 * hashCode.
 */
data class User(
    val avatar: String?,
    val createdAt: String?,
    val days: Any?,
    val deletedAt: String?,
    val id: Int?,
    val inviterId: String?,
    val ipUpperLimit: Any?,
    val memberCount: Any?,
    val memberType: Int?,
    val memberUpperLimit: Any?,
    val monitorItemLimit: Any?,
    val remarks: String?,
    val roleId: String?,
    val roleLevel: Any?,
    val serviceEndTime: String?,
    val serviceStartTime: String?,
    var status: Int?,
    val teamForm: Int?,
    val teamId: Int?,
    val teamName: String?,
    val teamType: Int?,
    val type: Int?,
    val updatedAt: String?,
    val userId: String?,
    val userName: String?
)
