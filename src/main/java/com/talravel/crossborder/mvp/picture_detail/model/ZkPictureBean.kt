/*
 * Holds picture records as Kotlin data classes: a top-level picture, optional nested detail
 * objects for two sources, and a separate box-with-labels result. No logic runs here. Equals,
 * hashCode, toString, copy and componentN come from the constructor properties only. Every
 * property is nullable, numbers included, so each read must handle null. The nesting makes
 * ZkPictureBean.InsDataDTO.BloggerObj and ZkPictureBean.PinterestDataDTO.BloggerObj distinct types
 * with the same simple name, so code using both needs qualified names.
 */
package com.talravel.crossborder.mvp.picture_detail.model

/**
 * All parameters have defaults, so ZkPictureBean() builds an instance whose fields are null,
 * except markStatus, markTimes and needMarkTimes, which start at 0, and selectFlag, which starts
 * false. The var properties can change in place. Because they take part in equals and hashCode,
 * changing one on an instance held in a HashSet or used as a HashMap key breaks its lookup;
 * copy(...) avoids this.
 */
data class ZkPictureBean(
    val dupWith: String? = null,
    val height: Int? = null,
    val imageNum: String? = null,
    val imageFilters: List<String>? = null,
    var imageGroupEntityId: String? = null,
    val imageGroupIndex: String? = null,
    val insDataDTO: InsDataDTO? = null,
    val mainUrl: String? = null,
    var platformId: Int? = null,
    val sortValues: List<String>? = null,
    val sourceTime: String? = null,
    val symbolClusterBucket: String? = null,
    var unionId: String? = null,
    val width: Int? = null,
    var markStatus: Int? = 0,
    var markTimes: Int? = 0,       //标记次数
    var needMarkTimes: Int? = 0,//必须标记的次数
    var selectFlag: Boolean? = false,
    var inspirationId: String? = null, //灵感id
    var ownerStatus: String? = null,//拥有状态
    var pinterestDataDTO: PinterestDataDTO? = null,
    var collectId: String? = null,//收藏夹id
    val mnEntityId: String? = null
) {
    /**
     * Count-like values such as likeNum and commentNum are Strings here while imageNum is Int, so
     * numeric comparisons need per-field conversion. bloggerFilters and topicObjectList are Any?
     * and carry no declared type.
     */
    data class InsDataDTO(
        val bloggerFilters: Any? = null,
        val blogType: Int? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<String>? = null,
        val commentNum: String? = null,
        val detailUrls: String? = null,
        val imageNum: Int? = null,
        val incrementNum: String? = null,
        val likeFansRatio: Double? = null,
        val linkRelativeRatio: Double? = null,
        val likeNum: String? = null,
        val season: String? = null,
        val textContent: String? = null,
        val topicObjectList: Any? = null,
        val topics: List<String>? = null,
    ) {
        /**
         * Every field defaults to null. The Any? fields carry no element type, so readers must
         * check their runtime type before use.
         */
        data class BloggerObj(
            val birthPlace: Any? = null,
            val blogNum: String? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val clothingTypes: String? = null,
            val createdAt: Any? = null,
            val currentSubscribed: String? = null,
            val deletedAt: Any? = null,
            val fansNum: String? = null,
            val finishedHistory: String? = null,
            val followNum: String? = null,
            val fullName: String? = null,
            val headImg: String? = null,
            val identitys: Any? = null,
            val imageNum: String? = null,
            val includedTime: String? = null,
            val includerUserId: Any? = null,
            val inspirations: Any? = null,
            val introduction: String? = null,
            val isVerified: String? = null,
            val lastBlogList: Any? = null,
            val materials: Any? = null,
            val nickName: String? = null,
            val postTypes: String? = null,
            val recommendWords: Any? = null,
            val region: String? = null,
            val remarksName: Any? = null,
            val selected: String? = null,
            val source: String? = null,
            val status: String? = null,
            val styles: String? = null,
            val subscribed: String? = null,
            val sumTags: String? = null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null,
        )
    }

    /**
     * Unlike InsDataDTO, no parameter has a default, so every argument must be passed, null
     * included. fansNum, imageNum and likeNum are Long here, while collectNum and monthViews stay
     * String.
     */
    data class PinterestDataDTO(
        val blogType: String?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<Any>?,
        val boardId: String?,
        val collectNum: String?,
        val content: String?,
        val fansNum: Long?,
        val imageNum: Long?,
        val likeNum: Long?,
        val logo: String?,
        val monthViews: String?,
        val nickName: String?,
        val pinUrl: String?,
        val title: String?,
        val userId: String?,
        val videoUrl: String?
    ) {
        /**
         * All twenty-eight arguments are required but may be null. Counts such as fansNum are
         * Strings, unlike the Long counts on the enclosing PinterestDataDTO.
         */
        data class BloggerObj(
            val account: String?,
            val boardNum: String?,
            val bodyType: String?,
            val collectNum: String?,
            val currentSubscribed: String?,
            val fansNum: String?,
            val followNum: String?,
            val headImg: String?,
            val hideTag: String?,
            val identity: String?,
            val introduction: String?,
            val isVerified: String?,
            val isVerifiedMerchant: String?,
            val lastImgNum: String?,
            val lastPinUpdateTime: String?,
            val lastUpdateTime: String?,
            val monthViews: String?,
            val nickName: String?,
            val pinPicNum: String?,
            val recordTime: String?,
            val rootCategory: String?,
            val skinColor: String?,
            val style: String?,
            val sumTags: String?,
            val topFlag: String?,
            val userId: String?,
            val userUrl: String?,
            val watchMen: List<WatchMen>?
        ) {
            /**
             * Type of each watchMen entry; all four arguments are required and nullable.
             */
            data class WatchMen(
                val avatar: String?,
                val id: String?,
                val name: String?,
                val remark: String?
            )
        }
    }

    /**
     * Every field defaults to null. The four bounds are Strings, so a caller computing xmax minus
     * xmin must parse both first and handle a null or non-numeric value.
     */
    data class BoxLabelRet(
        val boxId: String? = null,
        val labelArray: List<String>? = null,
        val xmax: String? = null,
        val xmin: String? = null,
        val ymax: String? = null,
        val ymin: String? = null
    )

}
