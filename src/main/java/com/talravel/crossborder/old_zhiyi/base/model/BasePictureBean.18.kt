package com.talravel.crossborder.old_zhiyi.base.model

import com.google.gson.annotations.SerializedName

class BasePictureBean {

    @SerializedName("xhs_data")
    private val xhsData: XhsDataDto? = null
    private val title: String? = null
    /**
     * Typed Any? so Gson accepts whatever JSON shape arrives, leaving a number, string or map that
     * callers must check before use.
     */
    private val bloggerId: Any? = null
    private val author: String? = null
    @SerializedName("blogger_obj")
    private val bloggerObj: XhsDataDto.XhsBloggerObj? = null

    /**
     * The only public field; everything else is private and unread here, filled by Gson through
     * reflection.
     */
    @SerializedName("cover_picture")
    val coverPicture: String? = null

    @SerializedName("image_num")
    private val imageNum: Int? = null


    data class XhsDataDto(
        val bloggerId: String?,
        val bloggerName: String?,
        @SerializedName("blogger_obj")
        val bloggerObj: XhsBloggerObj?,
        val brandList: List<Any>?,
        val collectNum: Int?,
        val commentNum: Int?,
        val content: String?,
        val detailUrls: String?,
        val imageNum: Int?,
        val incrementNum: Int?,
        val likeFansRatio: Double?,
        val linkRelativeRatio: Double?,
        val lastUpdateTime: String?,
        val likeNum: Int?,
        val noteType: String?,
        val season: String?,
        val title: String?,
        val topicList: List<String?>?
    ) {

        /**
         * The var fields can be changed after parsing; every other field stays as parsed.
         */
        data class XhsBloggerObj(
            val bloggerId: String?,
            val collectNum: Int?,
            var finishedHistory: Int? = null,
            val createdAt: String?,
            var currentSubscribed: Int?,
            val fansNum: Int?,
            val followNum: Int?,
            val gender: Int?,
            val headImg: String?,
            val introduction: String?,
            val lastImgNum: Int?,
            val levelImage: String?,
            val levelName: String?,
            val levelNumber: Int?,
            val likeNum: Int?,
            val location: String?,
            val monthDeltaFansNum: Int?,
            val nickname: String?,
            val noteNum: Int?,
            val noteTime: String?,
            val redId: String?,
            val redOvContent: String?,
            val selected: Int?,
            var status: Int?,
            val sumLikeCollectNum: Int?,
            val sumTags: String?,
            val updatedAt: String?
        )
    }
}
