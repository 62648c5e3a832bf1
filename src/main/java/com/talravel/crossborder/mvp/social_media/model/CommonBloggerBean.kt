/*
 * Holds one blogger's profile as plain data: identity, counts, subscription flags and a list of
 * recent posts, each carrying image size, labelled boxes and per-platform detail objects. Almost
 * every property is nullable with a null default, so a payload that is missing fields still builds
 * an instance. Counts are mixed in type: fansNum, blogNum and followNum are Strings while imageNum
 * and monthViews are Ints, so callers must parse the String ones before doing arithmetic.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * userId has no default, so every construction must pass it, even as null. bloggerId,
 * currentSubscribed, userId and bgItem are var and can be changed in place. Because a data class
 * builds equals and hashCode from all constructor properties, changing one of these vars after the
 * bean is put in a hash-based set or map breaks later lookups. nickName and nickname are separate
 * properties, and either one may be the only one filled.
 */
data class CommonBloggerBean(
    val birthPlace: Any? = null,
    val blogNum: String? = null,
    val blogTime: String? = null,
    var bloggerId: String? = null,
    val clothingTypes: String? = null,
    var currentSubscribed: Int? = null,
    val fansNum: String? = null,
    val finishedHistory: Int? = null,
    val followNum: String? = null,
    val fullName: String? = null,
    val sumLikeCollectNum: String? = null,
    val headImg: String? = null,
    val identitys: String? = null,
    val imageNum: Int? = null,
    val includedTime: String? = null,
    val includerUserId: Any? = null,
    val inspirations: Any? = null,
    val introduction: String? = null,
    val isVerified: Int? = null,
    val lastBlogList: List<LastBlog>? = null,
    val materials: Any? = null,
    val nickName: String? = null,
    val nickname: String? = null,
    val postTypes: String? = null,
    val recommendWords: Any? = null,
    val region: String? = null,
    val remarksName: Any? = null,
    val selected: Int? = null,
    val source: Int? = null,
    val status: Int? = null,
    val styles: String? = null,
    val subscribed: Int? = null,
    val sumTags: String? = null,
    val updatedAt: String? = null,
    val updatedUserId: Any? = null,
    val sourceType: Int? = null,
    val monthViews: Int? = null,
    var userId: String?,
    var bgItem:BloggerPackBgColor? = null,
) {
    /**
     * A single recent post. The width and height fields give the image size. Any of the platform
     * detail objects may be null, depending on where the post came from.
     */
    data class LastBlog(
        val boxLabelRetList: List<BoxLabelRet?>? = null,
        val brandSelectedDataDTO: Any? = null,
        val dupWith: Any? = null,
        val height: Int? = null,
        val imageFilters: List<String?>? = null,
        val imageGroupEntityId: String? = null,
        val imageGroupIndex: Int? = null,
        val insDataDTO: InsDataDTO? = null,
        val mainUrl: String? = null,
        val platformId: Int? = null,
        val runwayDataDTO: Any? = null,
        val sortValues: List<String?>? = null,
        val sourceTime: String? = null,
        val symbolClusterBucket: String? = null,
        val unionId: String? = null,
        val weiboDataDTO: Any? = null,
        val width: Int? = null,
        val colorBarDOList: List<Any?>? = null,
        val pinterestDataDTO: PinterestDto? = null
    ) {
        /**
         * A labelled box on the image. The bounds are Strings, so they must be parsed before use,
         * and any of them may be null.
         */
        data class BoxLabelRet(
            val boxId: String? = null,
            val labelArray: List<String?>? = null,
            val xmax: String? = null,
            val xmin: String? = null,
            val ymax: String? = null,
            val ymin: String? = null,
        )

        /**
         * Post details with Int counts. Both the lists and their elements are nullable, so every
         * entry needs its own null check.
         */
        data class InsDataDTO(
            val bloggerFilters: Any? = null,
            val bloggerId: String? = null,
            val bloggerName: String? = null,
            val bloggerObj: Any? = null,
            val bloggerTags: List<String?>? = null,
            val commentNum: Int? = null,
            val detailUrls: String? = null,
            val imageNum: Int? = null,
            val likeNum: Int? = null,
            val season: String? = null,
            val textContent: String? = null,
            val topicObjectList: Any? = null,
            val topics: List<String?>? = null,
        )

        /**
         * None of these properties has a default, so all of them must be supplied on construction.
         * Unlike the other counts here, monthViews is a String.
         */
        data class PinterestDto(
            val blogType: Int?,
            val bloggerObj: Any?,
            val bloggerTags: List<String?>?,
            val boardId: String?,
            val collectNum: Int?,
            val content: String?,
            val fansNum: Int?,
            val imageNum: Int?,
            val likeNum: Int?,
            val logo: String?,
            val monthViews: String?,
            val nickName: String?,
            val pinUrl: String?,
            val title: String?,
            val userId: String?,
            val videoUrl: String?
        )
    }
    /**
     * None of these properties has a default, so each one must be passed when an instance is
     * built.
     */
    data class XhsDataDTO(
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: Any?,
        val brandList: List<Any?>?,
        val collectNum: Int?,
        val commentNum: Int?,
        val content: String?,
        val detailUrls: String?,
        val imageNum: Int?,
        val lastUpdateTime: String?,
        val likeNum: Int?,
        val noteType: String?,
        val season: String?,
        val title: String?,
        val topicList: List<String>?
    )
}
