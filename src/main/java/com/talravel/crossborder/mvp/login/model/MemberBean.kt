/*
 * One member entry with avatar, remarks, id and name, all nullable strings.
 */
package com.talravel.crossborder.mvp.login.model

data class MemberBean(
    val avatar: String?,
    val remarks: String?,
    val userId: String?,
    val userName: String?
)
