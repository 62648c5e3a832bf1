package com.talravel.crossborder.mvp.picture_detail.model

/**
 * The nested types are plain nested classes, not inner ones, so each can be built without a
 * PictureDetailBean instance.
 */
class PictureDetailBean {
    private var createdAt: String? = null

    /**
     * This is not a data class, so two instances with the same values are still unequal and hash
     * differently.
     */
    class WeiboDataDTO(
        private val bloggerId: String?,
        private val imageNum: Int?,
    ) {
        /**
         * None of these parameters has a default, so every one must be passed. Being a data class,
         * equals, hashCode and toString still cover the private fields.
         */
        data class BloggerObj(
            private val birthPlace: Any?,
            private val birthday: String?,
            private val blogNum: Int?,
            private val blogTime: String?,
            private val bloggerId: String?,
            private val bloggerTag: String?,
            private val bloggerType: Int?,
            private val bloggerUrl: String?,
            private val clothingTypes: String?,
            private val createdAt: Any?,
            private var currentSubscribed: Int?,
            private val deletedAt: Any?,
            private val fansNum: Int?,
            private val finishedHistory: Int?,
            private val followNum: Int?,
            private val fromPlace: String?,
            private val fullName: Any?,
            private val gender: String?,
            private val hasStore: Int?,
            private val headImg: String?,
            private val identitys: String?,
            private val imageNum: Int?,
            private val includedTime: String?,
            private val includerUserId: Any?,
            private val industryCategory: String?,
            private val inspirations: Any?,
            private val introduction: String?,
            private val isVerified: Any?,
            private val lastBlogList: Any?,
            private val legalize: Any?,
            private val legalizeText: String?,
            private val linksInfo: String?,
            private val materials: Any?,
            private val memberGrade: String?,
            private val nickName: String?,
            private val postTypes: String?,
            private val recommendWords: Any?,
            private val region: String?,
            private val remarksName: Any?,
            private val reviewTime: String?,
            private val selected: Int?,
            private val source: Any?,
            private val status: Int?,
            private val styles: String?,
            private var subscribed: Int?,
            private val sumTags: String?,
            private val tbShopId: Int?,
            private val updatedAt: Any?,
            private val updatedUserId: Any?,
        )

    }

    /**
     * The box corners are strings, so callers must parse them before doing arithmetic. isSelected
     * is part of equals and hashCode, so toggling it changes both, and a HashSet or map key
     * holding this object will then fail to find it.
     */
    data class BoxLabelRet(
        var finalLabelArray: List<FinalLabelArray>? = null,
        val labelArray: List<String>? = null,
        val xmax: String? = null,
        val xmin: String? = null,
        val ymax: String? = null,
        val ymin: String? = null,
        val rootCategory: String? = null,
        val category: String? = null,
        var isSelected: Boolean = false//此参数为标签选中参数
    ) {
        /**
         * tagArray is a mutable ArrayList and takes part in equality, so editing its contents
         * changes equals and hashCode.
         */
        data class FinalLabelArray(
            val color: String? = null,
            val colorNumber: String? = null,
            val tag: String? = null,
            val type: Int? = null,
            var tagArray: ArrayList<String>? = null
        )
    }

    /**
     * Every parameter defaults to null, so an instance can be built with no arguments.
     */
    data class InsDataDTO(
        val bloggerFilters: Any? = null,
        val blogUrl: String? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<Any?>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val imageNum: Int? = null,
        val likeNum: Int? = null,
        val season: String? = null,
        val sourceBlogId: String? = null,
        val textContent: String? = null,
        val topicObjectList: Any? = null,
        val topics: List<String>? = null,
        var includedFlag: String? = null
    )

}
