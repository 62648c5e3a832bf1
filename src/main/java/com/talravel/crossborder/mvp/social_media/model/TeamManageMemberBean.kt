/*
 * Holds one team member's fields, all nullable; department, departmentId, memberType and
 * freezeStatus are var, so they can change after construction.
 */
package com.talravel.crossborder.mvp.social_media.model

data class TeamManageMemberBean(
    var department: String?,
    var departmentId: String?,
    var memberType: String?,
    val region: String?,
    val userId: String?,
    val teamId: String?,
    var freezeStatus: String?,
    val name: String?,
    val avatar: String?,
    val phone: String?,
    val status: Int?,
    val banStatus: Int?
)
