/*
 * Holds one inspiration record whose fields are all nullable. The nested Creator type holds the
 * details of the user who made it.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto.LoginUserInfo

/**
 * Only the var fields, such as currentFlag, name, childInspirations and isNeedHide, can change
 * after construction. The creator, loginUserInfo and isNeedHide fields have defaults, so callers
 * may omit them.
 */
data class InspirationBean(
    val blogIdList: List<String>?,
    val blogNum: String?,
    val cooperation: Int?,
    val coverImgUrl: String?,
    val shareUrl: String?,
    val createdAt: String?,
    var currentFlag: Int?,
    val deletedAt: Any?,
    val id: String?,
    val introduction: String?,
    val isDefault: Int?,
    var childInspirations: ArrayList<SubInspirationBean>?,
    val lastBlogList: List<BasePictureBean>?,
    var name: String?,
    val status: Int?,
    val userName: String?,
    var ownerName: String?,
    var ownerId: String?,
    val updatedAt: String?,
    var parentId: Int?,
    val userId: Int?,
    val creator: Creator? = null,
    var loginUserInfo: LoginUserInfo? = null,
    var isNeedHide: Boolean? = false
) {
    data class Creator(
        val avatar: String?,
        val createdAt: String?,
        val memberType: Int?,
        val teamId: Int?,
        val userId: Int?,
        val userName: String?
    )
}
