package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

/**
 * 功能描述：协作成员bean对象
 */
data class CooperationMemberBean(
        val avatar: String? = null,
        var inspirationPermissions: List<String>? = null,
        val isMarker: String?= null,
        val memberType: String? = null,
        val parentRole: String? = null,
        val phone: String? = null,
        val createdAt: String? = null,
        var role: String? = null,
        val userId: String? = null,
        val nickName: String? = null,
        val userName: String? = null,
        val departmentId: String? = null,
        val departmentName: String? = null,
        var roleInherit: Boolean? = false,
        val roleInheritOperateAccess: Boolean? = false
)
