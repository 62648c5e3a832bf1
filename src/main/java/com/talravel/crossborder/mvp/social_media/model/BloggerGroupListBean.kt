/*
 * Holds a listing of blogger groups as plain data: an outer holder carries two lists of group
 * entries plus a group name and type, and each entry describes its bloggers, members and creator.
 * Every property has a default, so each class can be built with no arguments. Being data classes,
 * they get value equality, copy and toString. Nothing here changes or checks the values.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * selfList and teamList share the element type Self, so one code path can read entries from either
 * list. A null list is distinct from an empty one. Only selfList is var and can be reassigned, yet
 * the contents of teamList's MutableList can still change.
 */
data class BloggerGroupListBean(
        var selfList: MutableList<Self>? = null,
        val teamList: MutableList<Self>? = null,
        var groupName: String = "",
        var groupType:Int = 0
) {
    /**
     * Unlike the outer class, groupType here is nullable, though it defaults to 0. Every other
     * field defaults to null, so a missing count such as bloggerNum or userNum reads as null
     * rather than zero.
     */
    data class Self(
            var groupType:Int? = 0,
        val bloggerList: List<Any?>? = null,
        val bloggerIdList: List<String>? = null,
        val bloggerNum: Int? = null,
        val cooperation: Int? = null,
        val coverImgUrl: String? = null,
        val createdAt: String? = null,
        val creator: Creator? = null,
        val deletedAt: String? = null,
        val groupName: String? = null,
        val id: Int? = null,
        val inGroup: Int? = null,
        val isDefault: Int? = null,
        val remark: String? = null,
        val sourceType: Int? = null,
        val status: Int? = null,
        val teamId: Int? = null,
        val updatedAt: String? = null,
        val userId: Int? = null,
        val userList: List<User?>? = null,
        val userName: String? = null,
        val userNum: Int? = null
    ) {
        /**
         * Creator and User declare identical fields, but as separate types their instances never
         * compare equal and can't be used in place of each other.
         */
        data class Creator(
            val avatar: String? = null,
            val createdAt: String? = null,
            val days: Int? = null,
            val deletedAt: String? = null,
            val id: Int? = null,
            val inviterId: Int? = null,
            val ipUpperLimit: Int? = null,
            val memberCount: Int? = null,
            val memberType: Int? = null,
            val memberUpperLimit: Int? = null,
            val monitorItemLimit: Int? = null,
            val partSharing: Boolean? = null,
            val remarks: String? = null,
            val roleId: Int? = null,
            val roleLevel: Int? = null,
            val serviceEndTime: String? = null,
            val serviceStartTime: String? = null,
            val status: Int? = null,
            val teamForm: Int? = null,
            val teamId: Int? = null,
            val teamName: String? = null,
            val teamType: Int? = null,
            val type: Int? = null,
            val updatedAt: String? = null,
            val userId: Int? = null,
            val userName: String? = null
        )

        /**
         * Elements of userList may themselves be null, beyond the list itself being null.
         */
        data class User(
            val avatar: String? = null,
            val createdAt: String? = null,
            val days: Int? = null,
            val deletedAt: String? = null,
            val id: Int? = null,
            val inviterId: Int? = null,
            val ipUpperLimit: Int? = null,
            val memberCount: Int? = null,
            val memberType: Int? = null,
            val memberUpperLimit: Int? = null,
            val monitorItemLimit: Int? = null,
            val partSharing: Boolean? = null,
            val remarks: String? = null,
            val roleId: Int? = null,
            val roleLevel: Int? = null,
            val serviceEndTime: String? = null,
            val serviceStartTime: String? = null,
            val status: Int? = null,
            val teamForm: Int? = null,
            val teamId: Int? = null,
            val teamName: String? = null,
            val teamType: Int? = null,
            val type: Int? = null,
            val updatedAt: String? = null,
            val userId: Int? = null,
            val userName: String? = null
        )
    }
}
