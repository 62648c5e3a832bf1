/*
 * Holds a team's details in an immutable data class that nests a Department value; every property
 * is nullable, so each read must handle null.
 */
package com.talravel.crossborder.mvp.splash.model

data class TeamInfoBean(
    val city: String?,
    val department: Department?,
    val district: String?,
    val industries: List<String>?,
    val memberCount: Int?,
    val memberType: String?,
    val memberUpperLimit: String?,
    val province: String?,
    val serviceEndTime: String?,
    val serviceStartTime: String?,
    val teamCreatedAt: String?,
    val teamGenre: String?,
    val teamId: String?,
    val teamName: String?,
    val teamType: String?
) {
    /**
     * Equality and hashCode compare all four properties, nulls included.
     */
    data class Department(
        val id: String?,
        val parentDepartmentTitle: String?,
        val parentId: String?,
        val title: String?
    )
}
