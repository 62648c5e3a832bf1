/*
 * Holds one member record as a data class; every property is nullable with a default, so an
 * instance can be created with no arguments.
 */
package com.talravel.crossborder.mvp.team.model

/**
 * The var fields, including isSelected, feed the generated equals and hashCode, so changing one
 * changes whether two instances are equal.
 */
data class MemberInfoBean(
        val avatar: String? = null,
        val createdAt: String? = null,
        val id: String? = null,
        val memberType: String? = null,
        val name: String? = null,
        var status: String? = null,
        var department: String? = null,
        var departmentId: String? = null,
        val userType: Any? = null,
        val joinStatus: Int? = 0,
        val phone: String? = null,
        val region: String? = null,
        val self: Boolean? = false,
        var loginState: Int? = null,
        var freezeStatus: Int? = null,
        var invitorName: String? = null,//邀请人
        var loginMessage: String? = null,//登录信息
        var isSelected: Boolean? = false
)
