/*
 * Holds one followed Pinterest blogger from the list request, with counts as nullable strings; the
 * presenter rebuilds each one as an InsFollowBloggerBean.
 */
package com.talravel.crossborder.mvp.mine.model

data class PinterestFollowBloggerBean(
        val blogCount: String?,
        val fansCount: String?,
        val followCount: String?,
        val followHeadImg: String?,
        val followId: String?,
        val followNickName: String?,
        val followUserName: String?,
        val includeStatus: String?,
        val isVerified: Boolean?,
        val newInEntryList: List<NewInEntry>?,
        val newPinPicCount: String?,
        val originLink: String?,
        val teamMonitored: Boolean?,
        val userId: String?,
        val userMonitored: Boolean?
) {
    /**
     * One recent pin's image and id; the presenter's mapping does not copy newInEntryList.
     */
    data class NewInEntry(
            val picUrl: String?,
            val pinId: String?
    )
}
