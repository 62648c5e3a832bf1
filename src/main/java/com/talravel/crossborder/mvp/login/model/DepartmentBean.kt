/*
 * Department whose title can be changed after creation; members default to null, not empty.
 */
package com.talravel.crossborder.mvp.login.model

data class DepartmentBean(
    val id: String?,
    val memberCounts: Int?,
    var departmentTitle: String?,
    val members: ArrayList<MemberBean>? = null
)
