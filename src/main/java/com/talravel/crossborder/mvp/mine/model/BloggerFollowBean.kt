/*
 * Holds one followed blogger's profile, counts and follow details.
 */
package com.talravel.crossborder.mvp.mine.model

data class BloggerFollowBean(
    val blogNum: Long,
    var bloggerId: String?,
    val fansNum: Long,
    val followNum: Long,
    val fullName: String?,
    val headImg: String?,
    val includedFlag: Boolean,
    val latestBlogPubTime: String?,
    val nickName: String?,
    var subscribe: Int,
    var followAvatarUrl: String?,
    var followId: String?,
    var followNickName: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and copies start
     * false.
     */
    var isSelected = false
}
