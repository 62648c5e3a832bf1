package com.talravel.crossborder.mvp.picture_detail.model

/**
 * Only the fields without defaults (commentNum, favoriteNum, picCount, publishTime, shareNum,
 * status, zxhBlogDataDTO) must be passed when constructing in Kotlin, though each may be null.
 * expandInfo is the only var, so it can be set after construction; copy() carries over its current
 * value.
 */
data class PictureDetailBean(
    val articleId: String? = null,
    val articleUrl: String? = null,
    val blogUrl: Any? = null,
    val commentNum: String?,
    val favoriteNum: String?,
    val picCount: Int?,
    val platform: Int? = null,
    val publishTime: Long?,
    val shareNum: String?,
    val status: Int?,
    val styleTypeTagValueDTO: Any? = null,
    val zxhBlogDataDTO: ZxhBlogDataDTO?,
    val detailUrlList: List<String>? = null,
    val itemType: String? = null,
    val itemNum: Int? = 0,
    val itemSkuId: String? = null,
    val itemSpuId: String? = null,
    val itemTag: String? = null,
    val platformLabel: String? = null,
    val priceLabel: String? = null,
    val priceRange: List<String>? = null,
    val year: String? = null,
    val zhiyiSpuId: String? = null,
    val feedType: String? = null,
    val platFormId: String? = null,
    val propertyValueDTO: List<propertyValueDTOItem>? = null,
    val imgVolume: Int? = null,
    val sellCount: Int? = null,
    val sellCountTotal: String? = null,
    val weiboDataDTO: WeiboDataDTO? = null,
    var expandInfo: ItemExpandInfo? = null
) {

    /**
     * Counts and publishTime are strings here, while the outer bean holds publishTime as a Long,
     * so the two are not directly comparable.
     */
    data class ZxhBlogDataDTO(
        val avatar: String?,
        val collectNum: String?,
        val commentNum: String?,
        val interactionNum: String?,
        val intro: String?,
        val likeNum: String?,
        val nickname: String?,
        val noteId: String?,
        val picUrl: String?,
        val picUrlList: List<String>?,
        val publishTime: String?,
        val shareNum: String?,
        val title: String?,
        val xhsUserId: String?
    )

    /**
     * The lowercase name is part of the type, so renaming it changes every reference.
     */
    data class propertyValueDTOItem(
        val booleanPropertyStructDTO: BooleanPropertyStructDTO?,
        val memberPropertyStructDTO: MemberPropertyStructDTO?,
        val nameList: List<String>?,
        val propertyId: String?,
        val propertyName: String?,
        val propertyType: Int?,
        val values: List<String>?
    ) {
        data class BooleanPropertyStructDTO(
            val falseValue: String?,
            val trueValue: String?
        )

        data class MemberPropertyStructDTO(
            val isMulti: Boolean?
        )
    }

    /**
     * Every field defaults to null, so ItemExpandInfo() builds an instance with no data.
     */
    data class ItemExpandInfo(
        val shelves: String? = null,
        val badRate: String? = null,
        val collect: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val itemTitle: String? = null
    )



    /**
     * The constructor parameters are private vals with no getters or methods, so Kotlin code
     * cannot read these fields; a reflective JSON mapper can still fill and read them. This is a
     * plain class, not a data class, so equals compares identity and toString prints no fields.
     */
    class WeiboDataDTO(
            private val articleId: String?,                      //文章id
            private val bloggerFilters: Any?,
            private val bloggerId: String?,                     //博主id
            private val bloggerName: String?,                  //博主名
            private val bloggerObj: BloggerObj?,
            private val bloggerTags: List<String>?,
            private val commentNum: Int?,                     //评论数
            private val detailUrls: String?,
            private val forwardNum: Int?,                    //转发数
            private val hasItem: Int?,
            private val imageNum: Int?,                    //图片数
            private val likeNum: Int?,                    //点赞数
            private val pcArticleId: String?,      //pc端文章id
            private val saleItemIdList: String?,      //商品id，多个以逗号分隔
            private val season: String?,
            private val storeItemDOList: Any?,
            private val textContent: String?                     //微博文本内容
    )

    /**
     * Like WeiboDataDTO, every field is a private val with no accessor, so Kotlin callers cannot
     * read them, and equality is by identity.
     */
    class BloggerObj(
            private val bloggerTags: List<String>?,
            private val commentCount: Int?,
            private val currentAvatar: String?,
            private val currentId: String?,
            private val currentName: String?,
            private val focusCount: Int?,
            private val gender: String?,
            private val isLoanBlog: Boolean?,
            private val isStoreVip: Boolean?,
            private val isVip: Boolean?,
            private val likeCount: Int?,
            private val location: String?,
            private val store: Any?,
            private val uid: String?,
            private val verifiedType: Int?,
            private val weiboCount: Int?
    )
}
