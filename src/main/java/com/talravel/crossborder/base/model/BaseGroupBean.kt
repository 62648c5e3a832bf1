package com.talravel.crossborder.base.model

/**
 * Group record; every field except groupName and id has a default, so only those two are required.
 */
data class BaseGroupBean(
    val createBy: String? = null,
    val createByName: String? = null,
    val createdAt: String? = null,
    val entityNum: String? = null,
    val entityType: String? = null,
    val groupName: String?,
    val id: String?,
    val isDefault: String? = null,
    val teamId: String? = null,
    var entityInGroup: Boolean? = null,
    var isUserMonitor: Boolean = false,//是否监控中
)
