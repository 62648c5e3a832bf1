/*
 * Holds the fields of one group record as a data class, so equals, hashCode and copy cover all
 * twenty properties. Every field is nullable, and only inGroup is a var that can change after
 * construction.
 */
package com.talravel.crossborder.mvp.social_media.model

data class BloggerInGroupBean(
        val bloggerList: List<Any?>?,
        val bloggerNum: Int?,
        val cooperation: Int?,
        val coverImgUrl: String?,
        val createdAt: String?,
        val creator: Any?,
        val deletedAt: String?,
        val groupName: String?,
        val id: String?,
        var inGroup: Int?,
        val isDefault: Int?,
        val remark: String?,
        val sourceType: Int?,
        val status: Int?,
        val teamId: Int?,
        val updatedAt: String?,
        val userId: Int?,
        val userList: List<Any?>?,
        val userName: String?,
        val userNum: Int?
)
