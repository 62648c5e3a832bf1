/*
 * Holds one detail record as a Kotlin data class with no logic of its own. Plain string and number
 * fields sit beside lists of user, member and picture beans. Almost every field is nullable, so
 * each reader must handle null.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto.LoginUserInfo

/**
 * Only parentId (default -1) and whaleUserIdList (default null) may be left out when constructing.
 * The var fields count toward the generated equals and hashCode, so changing one alters equality,
 * and copy() shares the same list instances.
 */
data class InspirationDetailBean(
    val blogNum: Int?,
    val blogIdList: List<String>?,
    val cooperation: Int?,
    val coverImgUrl: String?,
    val createdAt: String?,
    val creator: User?,
    val currentFlag: Int?,
    val deletedAt: Any?,
    val id: String?,
    val introduction: String?,
    val isDefault: Int?,
    var parentId: Int? = -1,
    val lastBlogList: List<BasePictureBean>?,
    val lastBlogTime: String?,
    val name: String?,
    val parentInspirationName: String?,
    var shareStatus: Int,
    var tagNameList: ArrayList<String>?,
    var childInspirations: ArrayList<SubInspirationBean>?,
    val status: Int?,
    val updatedAt: String?,
    var isOfficialInspiration: String?,
    val userId: Int?,
    val userName: String?,
    var ownerName: String?,
    val ownerId: String?,
    val ownerAvatar: String?,
    var userList: ArrayList<User>?,
    val userNum: Int?,
    var customerTeamId: String,
    var topStatus: String?,
    var cooperationUserList: ArrayList<CooperationMemberBean>?,
    var loginUserInfo: LoginUserInfo?,
    var markerList: ArrayList<CooperationMemberBean>?,
    var whaleUserIdList: ArrayList<String>? = null,
    var relatedShop: String?,
    var needMarkTimes: Int?,
    var relatedShopName: String?,
    var relatedInspirationName: String?,
    var relatedInspiration: String?,
    var currentCollectFlag: Int?,
)
