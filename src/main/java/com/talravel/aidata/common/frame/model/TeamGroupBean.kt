/*
 * Holds one team group record with its members, counts, shop logos and selection state. Every
 * constructor parameter has a default, mostly null, so any subset of fields can be supplied.
 * isChecked defaults to 0, isRecommend to "0" and isSelected to false.
 */
package com.talravel.aidata.common.frame.model

data class TeamGroupBean(
    val groupId: String? = null,
    var groupName: String? = null,
    val share: String? = null,
    val createdTime: String? = null,
    val memberIds: List<String>? = null,
    val shopCount: Int? = null,
    val streamerCount: Int? = null,
    val userId: String? = null,
    val itemCount: Int? = null,
    var userName: String? = null,
    val createdAt: String? = null,
    val itemId: String? = null,
    val isChecked: Int? = 0,
    val shopLogoList: ArrayList<String>? = null,
    val order: String? = null,


    val teamId:String? =null,
    var isRecommend: String? = "0",
    var isSelected:Boolean?=false,//是否选中
)
