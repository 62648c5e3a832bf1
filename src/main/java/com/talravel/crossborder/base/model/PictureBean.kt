/*
 * Describes one picture entry and the source data attached to it as a tree of nested Kotlin data
 * classes. Every property is nullable, so an absent value simply stays null or keeps its default.
 * A PictureBean can hold several optional source blocks: insDataDTO, pinterestDataDTO, itemDataDTO
 * from InspirationDto, and userUploadDataDTO. Each block is its own nested type. The var fields,
 * such as the mark counters, selectFlag and collectId, can change after construction, while the
 * val fields are fixed once built.
 */
package com.talravel.crossborder.base.model

import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto

/**
 * Every constructor parameter has a default, so on the JVM a no-argument constructor also exists.
 * The mark counters default to 0 and selectFlag to false, while everything else defaults to null.
 * Because the var properties sit in the primary constructor, equals, hashCode and copy include
 * them. Mutating markStatus or selectFlag on a bean stored in a HashSet or used as a map key
 * therefore changes its hash and breaks lookup.
 */
data class PictureBean(
    val dupWith: String?=null,
    val height: Int? = null,
    val imageNum: Int? = null,
    val imageFilters: List<String?>? = null,
    var imageGroupEntityId: String? = null,
    val imageGroupIndex: Int? = null,
    val insDataDTO: InsDataDTO? = null,
    val mainUrl: String?=null,
    var platformId: Int? = null,
    val sortValues: List<String>? = null,
    val sourceTime: String? = null,
    val symbolClusterBucket: String? = null,
    var unionId: String?=null,
    val width: Int? = null,
    val itemDataDTO: InspirationDto.LastBlog.ItemDataDTO? = null,
    val userUploadDataDTO: UserUploadDataBean? = null,
    var markStatus: Int? = 0,
    var markTimes: Int? = 0,
    var needMarkTimes: Int? = 0,
    var selectFlag: Boolean?=false,
    var inspirationId: String?=null,
    var loginUserInfo: InspirationDto.LoginUserInfo?=null,
    var ownerStatus:Int?=null,
    var pinterestDataDTO: PinterestDataDTO?=null,
    var collectId:String?=null
){

    /**
     * Unlike PictureBean, none of these parameters has a default, so every argument must be passed
     * explicitly, even when it is null.
     */
    data class UserUploadDataBean(
        val desc: String?,
        val title: String?,
        val uploadTime: String?,
        val userId: String?,
        val userObj: UserObj?
    )
    /**
     * A nested class rather than an inner one, so it holds no reference to a PictureBean. Like
     * UserUploadDataBean, it has no defaults and needs all twenty-six arguments at construction.
     */
    data class UserObj(
        val avatar: String?,
        val createdAt: String?,
        val days: Int?,
        val deletedAt: String?,
        val id: String?,
        val inviterId: Int?,
        val ipUpperLimit: Int?,
        val memberCount: Int?,
        val memberType: Int?,
        val memberUpperLimit: Int?,
        val monitorItemLimit: Int?,
        val partSharing: Boolean?,
        val remarks: String?,
        val roleId: Int?,
        val roleLevel: Int?,
        val serviceEndTime: String?,
        val serviceStartTime: String?,
        val status: Int?,
        val teamForm: Int?,
        val teamId: Int?,
        val teamName: String?,
        val teamType: Int?,
        val type: Int?,
        val updatedAt: String?,
        val userId: Int?,
        val userName: String?
    )

    /**
     * The box corners xmin, xmax, ymin and ymax are kept as strings, so a caller must parse them
     * before doing any arithmetic. labelArray may itself be null or contain null entries.
     */
    data class BoxLabelRet(
        val boxId: String?=null,
        val labelArray: List<String?>? = null,
        val xmax: String?=null,
        val xmin: String?=null,
        val ymax: String?=null,
        val ymin: String?=null
    )


    /**
     * bloggerFilters and topicObjectList are typed Any?, so they accept a value of any shape and
     * must be type-checked or cast by whoever reads them. The two ratios are Doubles, while the
     * counts are Ints.
     */
    data class InsDataDTO(
        val bloggerFilters: Any? = null,
        val bloggerId: String? = null,
        val bloggerName: String?=null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<String?>? = null,
        val commentNum: Int? = null,
        val detailUrls: String?=null,
        val imageNum: Int? = null,
        val incrementNum: Int? = null,
        val likeFansRatio: Double? = null,
        val linkRelativeRatio: Double? = null,
        val likeNum: Int? = null,
        val season: String?=null,
        val textContent: String?=null,
        val topicObjectList: Any? = null,
        val topics: List<String?>? = null
    ){

        // Shares its simple name with PinterestDataDTO.BloggerObj but is a different type. Code
        // that uses both must qualify each name with its outer class.
        data class BloggerObj(
            val birthPlace: Any? = null,
            val blogNum: Int? = null,
            val blogTime: String?=null,
            val bloggerId: String?=null,
            val clothingTypes: String?=null,
            val createdAt: Any? = null,
            val currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            val finishedHistory: Int? = null,
            val followNum: Int? = null,
            val fullName: String?=null,
            val headImg: String?=null,
            val identitys: Any? = null,
            val imageNum: Int? = null,
            val includedTime: String?=null,
            val includerUserId: Any? = null,
            val inspirations: Any? = null,
            val introduction: String?=null,
            val isVerified: Int? = null,
            val lastBlogList: Any? = null,
            val materials: Any? = null,
            val nickName: String?=null,
            val postTypes: String?=null,
            val recommendWords: Any? = null,
            val region: String?=null,
            val remarksName: Any? = null,
            val selected: Int? = null,
            val source: Int? = null,
            val status: Int? = null,
            val styles: String?=null,
            val subscribed: Int? = null,
            val sumTags: String?=null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }

    /**
     * Here the fansNum, imageNum and likeNum counts are Long, while collectNum and monthViews are
     * Strings. Only url has a default, so every other argument is required.
     */
    data class PinterestDataDTO(
        val blogType: Int?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<Any?>?,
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
        val videoUrl: String?,
        val url: String? = null
    ){
        /**
         * fansNum is a String here, whereas the enclosing PinterestDataDTO stores fansNum as a
         * Long. Any comparison between the two needs a conversion.
         */
        data class BloggerObj(
            val account: String?,
            val boardNum: Int?,
            val bodyType: String?,
            val collectNum: Int?,
            val currentSubscribed: Int?,
            val fansNum: String?,
            val followNum: Int?,
            val headImg: String?,
            val hideTag: Int?,
            val identity: String?,
            val introduction: String?,
            val isVerified: Int?,
            val isVerifiedMerchant: Int?,
            val lastImgNum: Int?,
            val lastPinUpdateTime: String?,
            val lastUpdateTime: String?,
            val monthViews: String?,
            val nickName: String?,
            val pinPicNum: Int?,
            val recordTime: String?,
            val rootCategory: String?,
            val skinColor: String?,
            val style: String?,
            val sumTags: String?,
            val topFlag: Int?,
            val userId: String?,
            val userUrl: String?,
            val watchMen: List<WatchMen>?
        ){
            /**
             * Each entry of watchMen pairs an Int id with display fields, and any of those fields
             * may be null.
             */
            data class WatchMen(
                val avatar: String?,
                val id: Int?,
                val name: String?,
                val remark: String?
            )
        }
    }

}
