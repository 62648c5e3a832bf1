/*
 * Holds one banner record in which every property is nullable, so a record missing any field still
 * builds. Times, rank and status stay raw strings, and the two position lists are untyped.
 */
package com.talravel.crossborder.mvp.mine.model

/**
 * As a data class, equality, hashing and copy() cover all 21 constructor properties.
 */
data class HomeBannerBean(
    val backgroundType: String?,
    val backgroundUrl: String?,
    val createdAt: String?,
    val createdUser: String?,
    val createdUserName: String?,
    val foregroundType: String?,
    val foregroundUrl: String?,
    val id: String?,
    val jumpType: String?,
    val jumpUrl: String?,
    val name: String?,
    val onlineTimeEnd: String?,
    val onlineTimeStart: String?,
    val positionIdList: List<Any?>?,
    val positionList: List<Any?>?,
    val rank: String?,
    val remark: String?,
    val srcType: String?,
    val srcUrl: String?,
    val status: String?,
    val updatedAt: String?
)
