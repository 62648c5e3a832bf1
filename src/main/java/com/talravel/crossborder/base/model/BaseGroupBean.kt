package com.talravel.crossborder.base.model

/**
 * Group record; every field has a default.
 */
data class BaseGroupBean(
    val createBy: String? = null,
    val createByName: String? = null,
    val createdAt: String? = null,
    val entityNum: String? = null,
    val entityType: String? = null,
    var groupName: String? = null,
    var id: String? = null,
    val isDefault: String? = null,
    val teamId: String? = null,
    var entityInGroup: Boolean? = null,
    var isUserMonitor: Boolean = false,//是否监控中
)
