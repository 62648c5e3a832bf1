/*
 * Holds one post's detail data, with like, comment and collect counts kept as strings; platformId
 * is the only field without a default, and all others default to null.
 */
package com.talravel.crossborder.mvp.picture_detail.model

data class BlogDetailInfoBean(
    val platformId: Int,
    val title: String? = null,
    val textContent: String? = null,
    val sourceTime: String? = null,
    val likeNum: String? = null,
    val commentNum: String? = null,
    val collectNum: String? = null,
    val blogUrl: String? = null,
    val blogType: Int? = null,
    val blogId: String? = null,
    val bloggerInfo: BloggerInfo? = null,
    val images: List<Image>? = null,
    val boardInfo: BoardInfo? = null
){
    /**
     * Author data: id, head image and nick name must be passed explicitly, even when null.
     */
    data class BloggerInfo(
        val bloggerId: String?,
        val headImg: String?,
        val nickName: String?,
        val fansNum: String? = null,
        val isIncluded: Boolean? = null,
        val isIncluding: Boolean? = null
    )

    data class BoardInfo(
        val boardId: String?,
        val boardName: String?
    )
}
