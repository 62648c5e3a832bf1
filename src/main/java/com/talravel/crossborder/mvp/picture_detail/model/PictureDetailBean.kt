/*
 * Declares the data model for one picture's detail: a top-level data class with shared picture,
 * marking and product fields, plus nested data classes that give each content source's payload its
 * own shape. None of the types define methods of their own, so their behaviour is the
 * compiler-generated equals, hashCode, toString, copy and componentN. The nested types refer to
 * each other: BrandObj is embedded in StandaloneSiteDataDTO and FarfetchDataDTO, and
 * ItemExpandInfo fills two separate outer fields. Three classes are named BloggerObj, and Kotlin
 * resolves each unqualified use to the closest one in scope, so the name alone does not identify
 * the type.
 */
package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.base.model.PictureBean
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.old_zhiyi.base.model.InsBloggerDTO
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto

/**
 * Response model for one picture's detail. Only annotationNum and productUrl have no default, so
 * every construction must pass both, even as null. Most platform-specific payloads (ins, weibo,
 * pinterest, dy, xhs, wholesale and others) are separate nullable fields, each defaulting to null,
 * so readers must null-check whichever one applies. needMarkTimes alone defaults to 0 rather than
 * null. retailDataDTO reuses the WholesaleDataDTO type. Fields declared var, such as imageFilters,
 * createdAt, markStatus and the marker fields, can be changed after construction, but copy() and
 * equals() still cover them, so changing one after the bean is used as a key or compared alters
 * the result.
 *
 * Every field is nullable, so a payload may omit any of them and callers must null-check each one
 * before use. The many per-source DTO fields (Weibo, Ins, Pinterest, Douyin, Xiaohongshu,
 * wholesale, runway and so on) sit side by side. Which of them are filled depends on the data
 * sent, not on anything this class enforces. The var fields can be reassigned after construction,
 * so copies made with copy() share the same list and DTO instances rather than duplicating them.
 * Equality and hashCode come from all fields, mutable ones included.
 */
data class PictureDetailBean(
    val annotationNum: Int?,
    val boxLabelRetList: List<BoxLabelRet>? = null,
    val dupWith: Any? = null,
    val height: Int? = null,
    var imageFilters: ArrayList<String>? = null,
    val imageGroupEntityId: String? = null,
    val imageGroupIndex: Int? = null,
    val insDataDTO: InsDataDTO? = null,
    val mainUrl: String? = null,
    val platformId: Int? = null,
    var createdAt: String? = null,
    val sortValues: Any? = null,
    val sourceTime: String? = null,
    val symbolClusterBucket: String? = null,
    val unionId: String? = null,
    val weiboDataDTO: WeiboDataDTO? = null,
    val width: Int? = null,
    var uploadStatus: Int? = null,
    var userName: String? = null,
    var markStatus: Int? = null,
    var markTimes: Int? = null,
    var needMarkTimes: Int? = 0,
    var inspirationName: String? = null,
    var inspirationId: String? = null,
    var collectId: String? = null,
    val userUploadDataDTO: PictureBean.UserUploadDataBean? = null,
    var itemExpandInfo: ItemExpandInfo? = null,
    var markerCreatedAt: String? = null,
    var markerName: String? = null,
    var ownerStatus: Int? = null,
    var loginUserInfo: InspirationDto.LoginUserInfo? = null,
    var hasMarkPermissions: Int? = null, //是否有标注权限
    var lastUpdateTime: String? = null, //最后标注时间
    var pinterestDataDTO: PictureBean.PinterestDataDTO? = null,
    val itemDataDTO: BasePictureBean.ItemDataDTO? = null,
    var dyItemDataDTO: BasePictureBean.DyItemDataDTO? = null,//抖音商品
    var insItemDataDTO: BasePictureBean.InsItemDataDTO? = null,//ins独立站
    var fashionMasterpieceDataDTO: BasePictureBean.FashionMasterpieceDataDTO? = null,
    var zxhBlogDataDTO: ZxhBlogDataDTO? = null,
    var insPurchaseItemDTO: WhalePickBean? = null,
    var wholesaleDataDTO: BasePictureBean.WholesaleDataDTO? = null,
    var retailDataDTO: BasePictureBean.WholesaleDataDTO? = null,
    var xhsDataDTO: BasePictureBean.XhsDataDto? = null,
    var dyItemExpandInfo: BasePictureBean.DyItemExpandInfo? = null,
    var dyVideoDataDTO: BasePictureBean.DyVideoDataDTO? = null,
    var streetSnapDataDTO: BasePictureBean.StreetSnapDataDTO? = null,
    var dewuDataDTO: BasePictureBean.DeWuDataDTO? = null,
    val standaloneSiteDataDTO: StandaloneSiteDataDTO? = null,
    var crossBorderDTO: CrossBorderDTO? = null,
    val brandSelectedDataDTO: BasePictureBean.BrandSelectedDataBean? = null,
    val runwayDataDTO: BasePictureBean.RunwayDataDTO? = null,
    val pinterestAbroadDataDTO: PinterestAbroadDataDTO? = null,
    val tiKTokAbroadDataDTO: TiKTokAbroadDataDTO? = null,
    var productUrl: String?,
    val patternAbroadDTO: PatternAbroadBean? = null,
    val ccEndUrlList: MutableList<String> = mutableListOf(),
    val ccListUrlList: MutableList<String> = mutableListOf(),
    val sourceId: String? = null, //品牌id
    val imgTime: String? = null, // 商品发布时间
    val coverImg: String? = null, // 商品图片
    val sourceName: String? = null, //品牌名字
    val imgUrl: String? = null, // 原图链接
    val linkUrl: String? = null, // 原贴链接
    val vType: String? = null, // 图片展示形式 1图片  2视频
    val cType: String? = null, // 图片类型 24放克 25新闻 26街拍 61秀场 13博主 11品牌
    val brandObj: BrandObj? = null, //品牌信息
    val imgId: String? = null, //图片id
    val brandPlatformNumDTOSMap: BrandPlatformNumDTOS? = null, //平台图片数量
    val pinterestData: PinterestDataDTO? = null, //ins，瓴踪 或者Pinterest
    private val extra: Extra? = null,
    private val num: Int? = null,
    private val xSyncData: String? = null,
    val articleId: String? = null,
    val articleUrl: String? = null,
    val blogUrl: Any? = null,
    val commentNum: String? = null,
    val favoriteNum: String? = null,
    val picCount: Int? = null,
    val platform: Int? = null,
    val publishTime: Long? = null,
    val shareNum: String? = null,
    val status: Int? = null,
    val styleTypeTagValueDTO: Any? = null,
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
    var expandInfo: ItemExpandInfo? = null,
) {

    // Every field lacks a default, so a construction must pass all ten values, null included. Its
    // counts are Strings, while PinterestDataDTO keeps the same kind of counts as Int. A reader
    // summing collectNum and likeNum must parse both first, because "5" + "3" concatenates to "53"
    // instead of adding to 8.
    data class PinterestAbroadDataDTO(
        val collectNum: String?,
        val description: String?,
        val jumpUrl: String?,
        val likeNum: String?,
        val sourceBlogId: String?,
        val logo: String?,
        val nickName: String?,
        val title: String?,
        val userId: String?,
        val userName: String?
    )


    // Only url and shopUrl have defaults, so a positional construction must supply the first
    // nineteen arguments in order. Prices come in two types: minPrice is a String and sprice is an
    // Int, so comparing them needs a conversion. localShopInfo is the only var. Replacing it
    // changes equals and hashCode on this DTO, and on any PictureDetailBean holding it in
    // crossBorderDTO, because data-class equality compares nested values.
    data class CrossBorderDTO(
        val colorId: String?,
        val currency: String?,
        val itemDetailUrl: String?,
        val itemEvaluate: String?,
        val itemId: String?,
        val itemName: String?,
        val itemMainUrl: String?,
        val itemScore: Any?,
        val itemSiteUrl: String?,
        val itemUpdateTime: String?,
        val minPrice: String?,
        val minPriceDate: String?,
        val platformId: Int?,
        val platformType: String?,
        val productId: String?,
        val saleVolumeMonthly: String?,
        val siteName: String?,
        val sprice: Int?,
        var localShopInfo: GoodsCommonDataInfo.ShopInfo?,
        val url: String? = null,
        val shopUrl: String? = null
    )

    // The shared BrandObj model is embedded here, so brand and brandObj can both describe the
    // brand, and nothing here keeps them in step. price is an Int with a separate currency String.
    // The class never pairs the two, so formatting a price needs both fields. All nine parameters
    // lack defaults.
    data class StandaloneSiteDataDTO(
        val brand: String?,
        val brandObj: BrandObj?,
        val currency: String?,
        val dataFrom: String?,
        val imageNum: Int?,
        val price: Int?,
        val productId: String?,
        val productUrl: String?,
        val title: String?
    )

    // Every image-count field here is a String, not an Int. Totalling them across platforms
    // therefore needs toInt or toIntOrNull on each one. Adding "12" and "3" as Strings yields
    // "123", not 15. The two blogger lists allow null elements, so iterating them needs a null
    // check per entry. platformId is also a String here, while BrandPlatformNumDTOS and several
    // other DTOs hold it as Int, so matching across them needs a conversion. All fields are
    // immutable.
    data class BrandObj(
        val baikeUrl: String?,
        val brand: String?,
        val brandDesc: String?, // 品牌调性
        val  brandId: String?,
        val  brandSelectedImgNum: String?,
        val  brandTypeName: String?,
        val  cnName: String?,
        val  currentSubscribed: String?,
        val  detailPicUrl: String?,
        val  dewuImgNum: String?,
        val  dhhImgNum: String?,
        val  enName: String?,//英语名称
        val  farfetchImgNum: String?,
        val   fashionImgNum: String?,
        val   fashionMasterpieceImgNum: String?,
        val  insBloggerDTOList: List<InsBloggerDTO?>?,
        val  insImgNum: String?,
        val  insItemImgNum: String?,
        val introduction: String?, //品牌介绍
        val  itemImgNum: String?,
        val  lastBlogList: List<CommonBloggerBean.LastBlog?>?,
        val   lastImgNum: String?,
        val  listPicUrl: String?, // 品牌图片
        val  logo: String?,//品牌logo
        val  mappingBrandName: String?,
        val platformId: String?, //平台id
        val   porterImgNum: String?,
        val  regionName: String?,
        val  retailImgNum: String?,
        val runwayImgNum: String?,
        val   selectedStatus: String?,
        val  shopbopImgNum: String?,
        val  sourceTime: String?,
        val   sourceType: String?,
        val    sportVipFlag: String?,
        val  ssenseImgNum: String?,
        val streetImgNum: String?,
        val  subscribedDays: String?,
        val   subscribedTime: String?,
        val   tone: String?, //调性标签
        val   toneList: List<Any?>?,//调性标签
        val   topFlag: String?,
        val   totalImgNum: String?,
        val  watchMen: List<Any?>?,
        val  wbBloggerDTOList: List<Any?>?,
        val wbImgNum: String?,
        val   websiteUrl: String?,
        val   xhsImgNum: String?
    )

    // Pairs one image count with one platform id, both as nullable Int. The outer
    // brandPlatformNumDTOSMap field holds a single instance of this class, not a map or a list. A
    // reader wanting counts for several platforms therefore gets one entry only.
    data class BrandPlatformNumDTOS(
        val imgNum: Int?, //平台图片数量
        val platformId: Int?//平台id
    )

    // Unlike PinterestAbroadDataDTO, this keeps collectNum, likeNum, fansNum and imageNum as Int,
    // while monthViews stays a String. The bloggerObj type resolves to the BloggerObj nested just
    // below, not the outer private class of the same name. The bloggerTags list may contain null
    // entries.
    data class PinterestDataDTO(
        val blogType: Int?,
        val bloggerObj: BloggerObj?,
        val bloggerTags: List<String?>?,
        val boardId: String?,
        val collectNum: Int?,
        val content: String?,//内容
        val fansNum: Int?,
        val imageNum: Int?,
        val likeNum: Int?,
        val logo: String?,//logo
        val monthViews: String?,
        val nickName: String?,
        val pinUrl: String?,
        val title: String?, // 标题
        val userId: String?,//博主id
        val videoUrl: String?
    ) {
        /**
         * The watchMen elements are typed Any, so callers must check the element type before they
         * use them.
         */
        data class BloggerObj(
            val account: String?,
            val boardNum: Int?,
            val bodyType: String?,
            val collectNum: Int?,
            val currentSubscribed: Int?,
            val fansNum: Int?,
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
            val watchMen: List<Any>?
        )
    }


    // Prices here are Strings (finalPrice, initialPrice and price), and imageUrlList is one String
    // rather than a list. Splitting it into separate URLs is left to the caller. originCategory is
    // typed Any, so its runtime type must be checked before use. brandObj reuses the shared
    // BrandObj model.
    data class FarfetchDataDTO(
        val brand: String?,
        val brandObj: BrandObj?,
        val currencyCode: String?,
        val finalPrice: String?,
        val goodsContent: String?,
        val descript: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val imageUrlList: String?,
        val initialPrice: String?,
        val originCategory: Any?,
        val price: String?,
        val rootCategory: String?,
        val title: String?
    )

    // labelArray is the only non-nullable field, so construction fails at compile time without a
    // list, though an empty list is accepted. The box coordinates are Strings. Geometry needs
    // parsing, and a value such as "40" becomes 40 only after toInt; a non-numeric string would
    // make toInt throw.
    data class BoxLabelRetOrigin(
        val boxId: String?,
        val labelArray: List<String>,
        val xmax: String?,
        val xmin: String?,
        val ymax: String?,
        val ymin: String?
    )

    // Differs from FarfetchDataDTO in type, not only in name. finalPrice and initialPrice are Int,
    // brandObj is Any, and originCategory is a non-null List of Strings. A value moved from one
    // class to the other needs converting field by field, and an empty originCategory list is
    // allowed.
    data class FarfetchDataDTOX(
        val brand: String?,
        val brandObj: Any?,
        val currencyCode: String?,
        val finalPrice: Int?,
        val goodsContent: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val imageUrlList: String?,
        val initialPrice: Int?,
        val originCategory: List<String>,
        val rootCategory: String?,
        val title: String?
    )

    // The outer runwayDataDTO field is typed BasePictureBean.RunwayDataDTO, so this nested class
    // is a different type and the two cannot be assigned to each other. brandObj and showObj are
    // typed Any, so callers must test their runtime types before reading them.
    data class RunwayDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val city: String?,
        val columnName: String?,
        val originGender: String?,
        val originShowTitle: String?,
        val season: String?,
        val showClassify: String?,
        val showId: String?,
        val showObj: Any?
    )

    // Holds one colour and its share as two nullable Strings. percent must be parsed before any
    // arithmetic, for example "25" becomes 25 with toInt.
    data class ColorBarDO(
        val color: String?,
        val percent: String?
    )

    // price is an Int, while currencyCode is a separate String. originCategory is a single String
    // here, unlike the list form in FarfetchDataDTOX. imageUrlList is one String rather than a
    // list.
    data class PorterDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val currencyCode: String?,
        val goodsContent: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val imageUrlList: String?,
        val originCategory: String?,
        val price: Int?,
        val title: String?
    )

    // runwayDataDTO is typed Any, so its shape is not fixed by this class and readers must check
    // its type at run time. mainShowId and showId are separate fields, and no rule here makes them
    // equal or different.
    data class RunwayDetailDataDTO(
        val contentType: String?,
        val dataFrom: String?,
        val mainShowId: String?,
        val runwayDataDTO: Any?,
        val runwayImgNum: Int?,
        val showId: String?
    )


    // Every count is a String (collectNum, commentNum, interactionNum, likeNum and shareNum), so
    // sums need parsing first. picUrl holds a single URL and picUrlList holds several, and this
    // class does not tie one to the other. url is the only field with a default.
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
        val xhsUserId: String?,
        val url: String? = null
    )

    // Both struct fields are nullable with no default, so a property may carry either one, both or
    // neither. Which one a reader should consult is not decided by this class. nameList and values
    // are separate lists, and no rule here keeps their lengths equal, so indexing one by the
    // other's position can go out of range.
    data class propertyValueDTOItem(
        val booleanPropertyStructDTO: BooleanPropertyStructDTO?,
        val memberPropertyStructDTO: MemberPropertyStructDTO?,
        val nameList: List<String>?,
        val propertyId: String?,
        val propertyName: String?,
        val propertyType: Int?,
        val values: List<String>?
    ) {
        // The labels shown for each state of a yes/no property are held as text in falseValue and
        // trueValue, not as Booleans.
        data class BooleanPropertyStructDTO(
            val falseValue: String?,
            val trueValue: String?
        )

        // isMulti is a nullable Boolean, so it has three states. Testing it with == true treats
        // null the same as false, while a plain if on it does not compile.
        data class MemberPropertyStructDTO(
            val isMulti: Boolean?
        )
    }

    // All fields default to null, so ItemExpandInfo() with no arguments is valid. The outer bean
    // has two fields of this type, itemExpandInfo and expandInfo. They are independent slots, and
    // setting one does not fill the other.
    data class ItemExpandInfo(
        val shelves: String? = null,
        val badRate: String? = null,
        val collect: String? = null,
        val shopId: String? = null,
        val shopName: String? = null,
        val itemTitle: String? = null
    )

    // Every field has a default, so an empty WeiboDataDTO() can be built. Here commentNum,
    // forwardNum and likeNum are Ints, while detailUrls and saleItemIdList are single Strings, so
    // any list form must be split out by the caller. bloggerObj resolves to the BloggerObj nested
    // inside this class, not the outer private class of that name. storeItemDOList and
    // bloggerFilters are typed Any.
    data class WeiboDataDTO(

        val articleId: String? = null,
        val bloggerFilters: Any? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<String>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val forwardNum: Int? = null,
        val hasItem: Int? = null,
        val imageNum: Int? = null,
        val likeNum: Int? = null,
        val pcArticleId: String? = null,
        val saleItemIdList: String? = null,
        val season: String? = null,
        val storeItemDOList: Any? = null,
        val textContent: String? = null,

    ) {


        /**
         * currentSubscribed and subscribed are the only var fields, so subscription state can be
         * updated in place while every other field stays fixed.
         */
        data class BloggerObj(
            val birthPlace: Any? = null,
            val birthday: String? = null,
            val blogNum: Int? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val bloggerTag: String? = null,
            val bloggerType: Int? = null,
            val bloggerUrl: String? = null,
            val clothingTypes: String? = null,
            val createdAt: Any? = null,
            var currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            val finishedHistory: Int? = null,
            val followNum: Int? = null,
            val fromPlace: String? = null,
            val fullName: Any? = null,
            val gender: String? = null,
            val hasStore: Int? = null,
            val headImg: String? = null,
            val identitys: String? = null,
            val imageNum: Int? = null,
            val includedTime: String? = null,
            val includerUserId: Any? = null,
            val industryCategory: String? = null,
            val inspirations: Any? = null,
            val introduction: String? = null,
            val isVerified: Any? = null,
            val lastBlogList: Any? = null,
            val legalize: Any? = null,
            val legalizeText: String? = null,
            val linksInfo: String? = null,
            val materials: Any? = null,
            val memberGrade: String? = null,
            val nickName: String? = null,
            val postTypes: String? = null,
            val recommendWords: Any? = null,
            val region: String? = null,
            val remarksName: Any? = null,
            val reviewTime: String? = null,
            val selected: Int? = null,
            val source: Any? = null,
            val status: Int? = null,
            val styles: String? = null,
            var subscribed: Int? = null,
            val sumTags: String? = null,
            val tbShopId: Int? = null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }


    /**
     * Every field is a private val with no accessor, so Kotlin callers cannot read them, and
     * equality is by identity.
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

    // isSelected and finalLabelArray are vars that take part in equals and hashCode. Toggling
    // selection on a box already stored in a HashSet or used as a HashMap key changes its hash, so
    // later lookups for that entry can fail. copy() reuses the same list references, so a change
    // made through a FinalLabelArray's tagArray shows in both copies. The coordinates are Strings
    // and must be parsed before geometry.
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
         * tagArray is a mutable ArrayList held in a var, so tags can be added in place or the
         * whole list swapped out. Both changes alter this object's equals and hashCode. type is
         * the only numeric field, and colour values stay as Strings.
         */
        data class FinalLabelArray(
            val color: String? = null,
            val colorNumber: String? = null,
            val tag: String? = null,
            val type: Int? = null,
            var tagArray: ArrayList<String>? = null
        )
    }

    // includedFlag is the only var here, so that flag can be updated in place while the rest of
    // the post stays fixed. bloggerObj resolves to the BloggerObj nested in this class.
    // bloggerTags allows null entries of any type, unlike the List of Strings used for topics, so
    // tags need a type and null check before use.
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
    ) {
        /**
         * currentSubscribed, finishedHistory, status and subscribed are vars, so subscription and
         * status can change in place. Each change alters equals and hashCode for this object and
         * for the InsDataDTO that holds it. Many fields are typed Any, and fullName is a String
         * here while the Weibo BloggerObj types it Any.
         */
        data class BloggerObj(
            val birthPlace: Any? = null,
            val blogNum: Int? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val clothingTypes: Any? = null,
            val createdAt: Any? = null,
            var currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            var finishedHistory: Int? = null,
            val followNum: Int? = null,
            val fullName: String? = null,
            val headImg: String? = null,
            val identitys: Any? = null,
            val imageNum: Int? = null,
            val includedTime: String? = null,
            val includerUserId: Any? = null,
            val inspirations: Any? = null,
            val introduction: String? = null,
            val isVerified: Int? = null,
            val lastBlogList: Any? = null,
            val materials: Any? = null,
            val nickName: String? = null,
            val postTypes: Any? = null,
            val recommendWords: Any? = null,
            val region: Any? = null,
            val remarksName: Any? = null,
            val selected: Int? = null,
            val source: Int? = null,
            var status: Int? = null,
            val styles: Any? = null,
            var subscribed: Int? = null,
            val sumTags: Any? = null,
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }



    // Only realUrl has a default, so construction must pass the first eight values. tiktokUrl and
    // realUrl are separate fields, and this class does not derive one from the other. commentCount
    // and likeNum are Ints here, unlike the String counts in PinterestAbroadDataDTO.
    data class TiKTokAbroadDataDTO(
        val commentCount: Int?,
        val description: String?,
        val likeNum: Int?,
        val sourceBlogId: String?,
        val tiktokUrl: String?,
        val userId: String?,
        val userLogo: String?,
        val userName: String?,
        val realUrl: String? = null
    )
}
