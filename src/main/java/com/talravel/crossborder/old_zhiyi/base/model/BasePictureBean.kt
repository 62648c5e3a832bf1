/*
 * Models one picture record and, in the same class, the envelope of a list response. Constructor
 * properties carry the picture's size, ids and marking state, plus one slot per source-specific
 * DTO. Body fields take envelope values such as request_id, total_nums and pageData. Fields are
 * bound by name, and @SerializedName remaps keys such as image_num, dyItemCount, xhsItemCount,
 * xhs_data and blogger_obj. The computed getters finalImageNum, dyItemCount and xhsItemCount have
 * no backing fields, so they are recomputed on each read and are not written by Gson's field-based
 * serialization.
 */
package com.talravel.crossborder.old_zhiyi.base.model

import com.google.gson.annotations.SerializedName
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto
import java.util.ArrayList

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor and a bean can
 * be built from a partial payload; absent fields stay null. The mark fields and selectFlag default
 * to 0 and false instead, though they remain nullable and can still be set to null. The var
 * properties can be changed after construction, and copy() and equals() include every property, so
 * changing one alters equality and hashCode.
 *
 * Every field is nullable, so any subset of the data may be absent and readers must null-check
 * each one. The per-source DTOs (ins, weibo, runway, xhs, dewu, pinterest and others) sit side by
 * side, and nothing in the class forces exactly one of them to be set. The var fields (unionId,
 * platformId, markStatus, markTimes, needMarkTimes, selectFlag, inspirationId, collectId and the
 * rest) can be changed after construction. Since this is a data class, equals and hashCode read
 * them, so changing one alters the hash of a bean already stored in a hashed collection.
 */
data class BasePictureBean(
    val boxLabelRetList: List<PictureDetailBean.BoxLabelRet>? = null,
    val brandSelectedDataDTO: BrandSelectedDataBean? = null,
    val dupWith: String? = null,
    val height: Int? = null,
    @SerializedName(value = "imageNum", alternate = ["image_num"])
    val imageNum: Int? = null,
    val imageFilters: List<String>? = null,
    var imageGroupEntityId: String? = null,
    val imageGroupIndex: Int? = null,
    val insDataDTO: InsDataDTO? = null,
    val mainUrl: String? = null,
    var platformId: Int? = null,
    val runwayDataDTO: RunwayDataDTO? = null,
    val sortValues: List<String>? = null,
    val sourceTime: String? = null,
    val symbolClusterBucket: String? = null,
    var unionId: String? = null,
    val weiboDataDTO: WeiboDataDTO? = null,
    val width: Int? = null,
    val itemDataDTO: ItemDataDTO? = null,
    val userUploadDataDTO: UserUploadDataBean? = null,
    var markStatus: Int? = 0,
    var markTimes: Int? = 0,
    var needMarkTimes: Int? = 0,
    var selectFlag: Boolean? = false,
    var inspirationId: String? = null,
    var wholesaleDataDTO: WholesaleDataDTO? = null,
    var retailDataDTO: WholesaleDataDTO? = null,
    var xhsDataDTO: XhsDataDto? = null,
    var dyItemDataDTO: DyItemDataDTO? = null,
    var dyItemExpandInfo: DyItemExpandInfo? = null,
    var itemExpandInfo: PictureDetailBean.ItemExpandInfo? = null,
    var loginUserInfo: InspirationDto.LoginUserInfo? = null,
    var ownerStatus: Int? = null,
    var streetSnapDataDTO: StreetSnapDataDTO? = null,
    var dewuDataDTO: DeWuDataDTO? = null,
    var insItemDataDTO: InsItemDataDTO? = null,
    var pinterestDataDTO: PinterestDataDTO? = null,
    var collectId:String?=null,
    var fashionMasterpieceDataDTO: FashionMasterpieceDataDTO? = null,
    var mBean:ImgBoxBean?=null,
    var standaloneSiteDataDTO: StandaloneSiteDataDTO ?= null
) {
    // Calls the primary constructor with every default, then appends _list. Body initializers,
    // including pictureList, run inside the primary constructor, so the list already exists here
    // even though it is declared below. pictureList is outside the primary constructor, so equals,
    // hashCode, toString and copy() ignore it. Two wrappers holding different lists compare equal,
    // and copy() returns a bean with a fresh empty list.
    constructor(_list: List<BasePictureBean>) : this() {
        pictureList.addAll(_list)
    }
    // Reassignable and outside the data-class contract. Gson can also fill it from a pictureList
    // key, building each element recursively as another BasePictureBean.
    var pictureList = ArrayList<BasePictureBean>()

    // These private vars have no accessors, so code outside the class cannot read or set them, and
    // Gson reaches them by field name. deWuDataDTO differs from the public dewuDataDTO only in the
    // case of one letter, so the keys deWuDataDTO and dewuDataDTO land in different fields.
    // tiktokItemDataDto shares the DyItemDataDTO type with dyItemDataDTO but binds its own key.
    private var category1: String? = null
    private var category2: String? = null
    private var category3: String? = null
    private var productText: String? = null
    private var productTextStatus: Int? = null
    private var imagePath: String? = null
    private var source: String? = null
    private var goodsDetailNum: String? = null
    private var insVideoUrl: String? = null
    private var insVideoCoverUrl: String? = null
    private var tiktokItemDataDto: DyItemDataDTO? = null
    private var productColor: String? = null
    private var videoCover: String? = null
    private var dataSource: Int? = null
    private var insItemDataListDTO: ArrayList<InsItemDataDTO>? = null
    private var deWuDataDTO: DeWuDataDTO? = null

    // Snake_case names match response keys directly. The class has a no-argument constructor, so
    // Gson runs these initializers first and then overwrites the fields reflectively. total_nums
    // and total_page therefore read 0 only when their keys are absent, and Kotlin code cannot
    // reassign them.
    val request_id: String? = null
    // Typed Any?, so by default Gson fills it with whatever shape the JSON has: a map for an
    // object, a list for an array, a Double for any number, or a String or Boolean. Callers must
    // type-check before use.
    val data: Any? = null
    val total_nums: Int? = 0
    val total_page: Int? = 0

    // The private origin* fields receive raw values by key and are not exposed. SSENSEDataDTO,
    // WholesaleDataDTO and BrandSelectedDataBean carry fields with the same names for their own
    // sources.
    private val originSeason: String? = null

    private val originGender: String? = null

    private val originBrand: String? = null

    private val originCategory: String? = null

    // A count plus a nullable list whose entries are typed WeiboDataDTO, so page entries decode
    // into that shape.
    val pageData: PageDataDTO? = null

    // Plain mutable fields bound by key. Like the rest of the body, they are left out of equals,
    // hashCode and copy().
    var id: Int? = null
    var customerId: String? = null
    var customerCode: String? = null
    var registerCompany: String? = null
    var modelType: String? = null
    var modelCode: String? = null
    var urlAddress: String? = null
    var shopName: String? = null
    var createdTime: String? = null

    // The JSON key dyItemCount lands in this private field, not in the public dyItemCount
    // property. That property has a custom getter and no backing field, so the two names never
    // clash during binding.
    @SerializedName("dyItemCount")
    private val dyImageNum: Int? = null

    // Same arrangement as dyImageNum: the key xhsItemCount fills this field, and the xhsItemCount
    // getter reads it.
    @SerializedName("xhsItemCount")
    private val xhsImageNum: Int? = null

    // Returns the first non-null count in a fixed order: imageNum, then dyItemCount, then
    // xhsItemCount, and 0 when all three are null. With imageNum null, dyItemCount 12 and
    // xhsItemCount 30 the result is 12. With imageNum 0 the result is 0 even if the others are
    // set, since only null falls through.
    val finalImageNum: Int
        get() {
            imageNum?.let { return it }
            dyItemCount?.let { return it }
            xhsItemCount?.let { return it }
            return 0
        }

    // When dyImageNum is non-null the first branch returns it. When it is null the safe cast
    // yields null, so the property mirrors the field.
    val dyItemCount: Int?
        get() = if (dyImageNum is Int) {
            dyImageNum
        } else {
            (dyImageNum as? Double)?.toInt()
        }

    // Mirrors xhsImageNum the same way dyItemCount mirrors dyImageNum.
    val xhsItemCount: Int?
        get() = if (xhsImageNum is Int) {
            xhsImageNum
        } else {
            (xhsImageNum as? Double)?.toInt()
        }

    // Bound to the key xhs_data and separate from the constructor property xhsDataDTO, which binds
    // the key xhsDataDTO. A payload may fill either one, and nothing here merges them.
    @SerializedName("xhs_data")
    private val xhsData: XhsDataDto? = null
    private val title: String? = null
    // Any? again, so a numeric id arrives from Gson as a Double and a text id as a String.
    private val bloggerId: Any? = null
    private val author: String? = null
    @SerializedName("blogger_obj")
    private val bloggerObj: XhsDataDto.XhsBloggerObj? = null

    // Public and read-only, bound to the key cover_picture.
    @SerializedName("cover_picture")
    val coverPicture: String? = null

    // Unlike the outer bean, this DTO has no defaults and so no no-argument constructor. Gson then
    // allocates it without running a constructor. Every property is nullable, so missing keys
    // simply stay null.
    data class MUSINSADataDTO(
        val brand: String?,
        val brandObj: Any?,
        val imageNum: Int?,
        val itemId: String?,
        val itemUrl: String?,
        val price: String?,
        val title: String?
    )

    // Type of the standaloneSiteDataDTO property. price is a String, so the amount arrives
    // unparsed, with currency held separately.
    data class StandaloneSiteDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val currency: String?,
        val dataFrom: String?,
        val imageNum: Int?,
        val price: String?,
        val productId: String?,
        val productUrl: String?,
        val title: String?
    )

    // Only url has a default, so Kotlin callers must pass the other nineteen values. Gson, lacking
    // a no-argument constructor, allocates the object directly and leaves url null when its key is
    // absent. The image count is named imgNum here, not imageNum.
    data class FashionMasterpieceDataDTO(
        val articleId: String?,
        val brand: String?,
        val city: String?,
        val columnName: String?,
        val contentIntro: String?,
        val coverUrl: String?,
        val currentSubscribed: Int?,
        val dataFrom: String?,
        val gender: String?,
        val imgNum: Int?,
        val magazineId: String?,
        val magazineName: String?,
        val onlineTime: String?,
        val season: String?,
        val sourceTime: String?,
        val status: Int?,
        val title: String?,
        val userCoverUrl: String?,
        val videoUrl: String?,
        val url: String? = null
    )

    /**
     * Every field is nullable, so a missing key is null rather than a failure. imageNum is Long
     * here but Int in SSENSEDataDTO. fansNum is a Long here but a String in BloggerObj, and
     * collectNum is a String here but an Int there, so values copied between the two need
     * conversion.
     */
    data class PinterestDataDTO(
        val blogType: Int?,
        val bloggerObj: BloggerObj?,
        val bloggerTags:List<Any>?,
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
         * Scoped inside PinterestDataDTO, so it is a different class from the BloggerObj types
         * nested in InsDataDTO and WeiboDataDTO, even though all three share the name.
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
        ) {
            /**
             * One entry of watchMen. Its id is an Int, while most ids in this file are Strings.
             */
            data class WatchMen(
                val avatar: String?,
                val id: Int?,
                val name: String?,
                val remark: String?
            )
        }
    }

    // Overlaps WholesaleDataDTO in most fields, adds composition, currencyCode, description and
    // price, and lacks isChineseBrand. The two are separate types, so one cannot be assigned where
    // the other is expected.
    data class SSENSEDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val city: String?,
        val column: String?,
        val composition: String?,
        val currencyCode: String?,
        val description: String?,
        val detailUrlInfo: String?,
        val detailUrls: String?,
        val exhibition: String?,
        val goodsId: String?,
        val goodsTitle: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val industry: String?,
        val marketName: String?,
        val originBrand: String?,
        val originCategory: String?,
        val originGender: String?,
        val originSeason: String?,
        val price: String?,
        val season: String?
    )

    // Every property defaults to null, so this class has a no-argument constructor that Gson uses.
    // price is an Int here but a String in MUSINSADataDTO, SSENSEDataDTO and ItemDataDTO.
    data class PorterDataDTO(
        val brand: String? = null,
        val brandObj: Any? = null,
        val currencyCode: String? = null,
        val goodsContent: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val imageUrlList: String? = null,
        val originCategory: String? = null,
        val price: Int? = null,
        val title: String? = null
    )

    // originCategory is a List<String> here but a String in the other DTOs. imageUrlList is a
    // single String, and the price is split into initialPrice and finalPrice as Ints.
    data class FarfetchDataDTO(
        val brand: String? = null,
        val brandObj: Any? = null,
        val currencyCode: String? = null,
        val finalPrice: Int? = null,
        val goodsContent: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val imageUrlList: String? = null,
        val initialPrice: Int? = null,
        val originCategory: List<String>? = null,
        val rootCategory: String? = null,
        val title: String? = null
    )

    // All defaults, so it has a no-argument constructor. The description key is descript, and
    // price is an Int.
    data class ShopbopDataDTO(
        val brand: String? = null,
        val brandObj: Any? = null,
        val currencyCode: String? = null,
        val descript: String? = null,
        val detailUrl: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val price: Int? = null,
        val season: String? = null,
        val title: String? = null
    )

    // Its bloggerObj uses PictureDetailBean.InsDataDTO.BloggerObj, not the BloggerObj nested in
    // this file's InsDataDTO, so values cannot move between them without conversion. Every
    // property except link is required and mutable. Changing a var on the instance held by
    // insItemDataDTO changes the outer bean's equality.
    data class InsItemDataDTO(
        var bloggerId: String?,
        var bloggerObj: PictureDetailBean.InsDataDTO.BloggerObj?,
        var bloggerName: String?,
        var bloggerTags: ArrayList<String>?,
        var brand: String?,
        var brandObj: BrandMainInfoBean?,
        var imageNum:Int?,
        var includedFlag: String?,
        var merchantId: String?,
        var oPrice: String?,
        var oPriceStr: String?,
        var productName: String?,
        var productUrl: String?,
        var selectedFlag: Int?,
        var sPrice: String?,
        var sPriceStr: String?,
        val link: String? = null
    )


    // Type shared by the public dewuDataDTO and the private deWuDataDTO field. The first eight
    // properties are var and the rest val, and none has a default.
    data class DeWuDataDTO(
        var city: String?,
        var brand: String?,
        var comment: String?,
        var itemTitle: String?,
        var saleVolume: String?,
        var country: String?,
        var detailUrls: String?,
        var imageNum: Int?,
        /**
         * 货号
         */
        val modelName: String?,
        /**
         * 摄影师
         */
        val photographer: String?,
        /**
         * 季节
         */
        val season: String?,
        /**
         * 发布时间（得物时间）
         */
        val sellDate: String?,
        /**
         * 来源
         */
        val source: String?,
        /**
         * 分类
         */
        val originCategory: String?,
    )

    // Only brandInfos has a default, and it comes first, so it can be omitted only with named
    // arguments. Each BrandInfos entry pairs one brand with one category.
    data class StreetSnapDataDTO(
        var brandInfos: ArrayList<BrandInfos>? = null,
        var city: String?,
        var country: String?,
        var detailUrls: String?,
        var imageNum: Int?,
        val modelName: String?,
        val photographer: String?,
        val season: String?,
        val source: String?,
    )

    // Both fields are mutable and required, so every caller supplies a brand and a category, even
    // if null.
    data class BrandInfos(
        var brand: String?,
        var category: String?,
    )

    // The counts are of mixed types. relateVideoNum and relateVideoStreamerNum are Int, while the
    // monthly figures and historyLowPrice are Strings, so numeric use needs parsing.
    data class DyItemExpandInfo(
        val historyLowPrice: String?, //历史最低价
        val liveSaleVolumeMonthly: String?, //近30天关联直播商品销量
        val relateLiveNumMonthly: String?,// 近30天关联直播数
        val relateVideoNum: Int?, //关联视频数
        val relateVideoNumMonthly: String?, //近30天关联视频数
        val relateVideoStreamerNum: Int?, //关联视频主播数
    )

    // Engagement counts are Ints. picUrlList is List<Any>, whose elements Gson fills with maps,
    // Strings or Doubles depending on the JSON.
    data class DyVideoDataDTO(
        val commentNum: Int?,
        val coverUrl: String?,
        val forwardNum: Int?,
        val likeNum: Int?,
        val picUrlList: List<Any>?,
        val publishTime: String?,
        val streamerAvatar: String?,
        val streamerId: String?,
        val streamerName: String?,
        val title: String?,
        val videoId: String?,
        val videoUrl: String?,
        val url: String? = null
    )

    // This one type backs both wholesaleDataDTO and retailDataDTO, so the property that holds an
    // instance, not the instance itself, tells the two apart.
    data class WholesaleDataDTO(
        val brand: String?,
        val brandObj: Any?,
        val city: String?,
        val column: String?,
        val detailUrlInfo: String?,
        val detailUrls: String?,
        val exhibition: String?,
        val goodsId: String?,
        val goodsTitle: String?,
        val goodsUrl: String?,
        val imageNum: Int?,
        val industry: String?,
        val isChineseBrand: Int?,
        val marketName: String?,
        val originBrand: String?,
        val originCategory: String?,
        val originGender: String?,
        val originSeason: String?,
        val season: String?,
    )

    // userId is a String here, while the nested UserObj carries userId as an Int.
    data class UserUploadDataBean(
        val desc: String?,
        val title: String?,
        val uploadTime: String?,
        val userId: String?,
        val userObj: UserObj?
    )

    // The ids differ in type: id is a String, while teamId, inviterId, roleId and userId are Ints.
    // partSharing is a nullable Boolean, so a missing key gives null, not false.
    data class UserObj(
        val avatar:String?, //团队头像
        val createdAt:String?, //创建日期
        val days:Int?,                      //到期天数
        val deletedAt:String?, //删除日期
        val id:String?, //团队id
        val inviterId:Int?, //邀请人
        val ipUpperLimit:Int?, //ip上限
        val memberCount:Int?, //成员数量
        val memberType:Int?, // 会员类型
        val memberUpperLimit:Int?, //成员上限
        val monitorItemLimit:Int?,
        val partSharing:Boolean?,       // 是否是子账号
        val remarks:String?,
        val roleId:Int?, //角色id
        val roleLevel:Int?,//角色等级
        val serviceEndTime:String?, // 截至到期时间
        val serviceStartTime:String?, //服务开始时间
        val status:Int? ,//状态
        val teamForm:Int?,               // 团队类型 0 免费 1 试用 2 付费
        val teamId:Int?,                    //团队id
        val teamName:String?, //团队名称
        val teamType:Int?, //团队类型
        val type:Int?,
        val updatedAt:String?, //更新时间
        val userId:Int?,                 //用户id
        val userName:String?,              //用户名
    )

    // Every property has a default, so Gson uses the no-argument constructor. brandObj is typed
    // BrandMainInfoBean here, whereas WholesaleDataDTO keeps brandObj as Any?.
    data class BrandSelectedDataBean(
        val brand: String? = null,
        val brandObj: BrandMainInfoBean? = null,
        val city: String? = null,
        val column: String? = null,
        val detailUrlInfo: String? = null,
        val detailUrls: String? = null,
        val exhibition: String? = null,
        val goodsId: String? = null,
        val goodsTitle: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val industry: String? = null,
        val isChineseBrand: Int? = null,
        val marketName: String? = null,
        val originBrand: String? = null,
        val originCategory: String? = null,
        val originGender: String? = null,
        val originSeason: String? = null,
        val pageViews: Int? = null,
        val season: String? = null,
        val selectBrandId: String? = null
    )

    // Box corners are Strings, so any geometry needs parsing first. The outer boxLabelRetList
    // holds PictureDetailBean.BoxLabelRet, not this class.
    data class BoxLabelRet(
        val boxId: String? = null,
        val labelArray: List<String>? = null,
        val xmax: String? = null,
        val xmin: String? = null,
        val ymax: String? = null,
        val ymin: String? = null
    )

    // This nested class is what the insDataDTO constructor property refers to, because nested
    // names take precedence inside the outer class. likeFansRatio and linkRelativeRatio are
    // Doubles, while bloggerFilters and topicObjectList are Any? and arrive as maps, lists or
    // primitives.
    data class InsDataDTO(
        val bloggerFilters: Any? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<String>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val imageNum: Int? = null,
        val incrementNum: Int? = null,
        val likeFansRatio: Double? = null,
        val linkRelativeRatio: Double? = null,
        val likeNum: Int? = null,
        val season: String? = null,
        val textContent: String? = null,
        val topicObjectList: Any? = null,
        val topics: List<String>? = null
    ) {

        // Many bookkeeping fields such as createdAt, deletedAt and updatedAt are Any?, so they
        // take whatever JSON type the payload uses and must be type-checked.
        data class BloggerObj(
            val birthPlace: Any? = null,
            val blogNum: Int? = null,
            val blogTime: String? = null,
            val bloggerId: String? = null,
            val clothingTypes: String? = null,
            val createdAt: Any? = null,
            val currentSubscribed: Int? = null,
            val deletedAt: Any? = null,
            val fansNum: Int? = null,
            val finishedHistory: Int? = null,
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
            val updatedAt: Any? = null,
            val updatedUserId: Any? = null
        )
    }

    // saleItemIdList is a single String. storeItemDOList, bloggerFilters and bloggerTags are
    // untyped lists.
    data class WeiboDataDTO(
        val articleId: String? = null,
        val bloggerFilters: List<Any>? = null,
        val bloggerId: String? = null,//	博主id
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,//	博主对象对象(包括粉丝数，昵称，降落地区等等)
        val bloggerTags: List<Any>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val forwardNum: Int? = null,
        val hasItem: Int? = null,
        val imageNum: Int? = null,//	包含图片的数量
        val likeNum: Int? = null,
        val pcArticleId: String? = null,
        val saleItemIdList: String? = null,
        val season: String? = null,
        val storeItemDOList: List<Any>? = null,
        val textContent: String? = null,
    ) {
        /**
         * Differs in type from InsDataDTO.BloggerObj: isVerified and source are Any? here but Int?
         * there, and fullName is Any? here but String? there.
         */
        data class BloggerObj(
            val birthPlace: Any?=null,
            val birthday: String?=null,
            val blogNum: Int?=null,
            val blogTime: String?=null,
            val bloggerId: String?=null,
            val bloggerTag: String?=null,
            val bloggerType: Int?=null,
            val bloggerUrl: String?=null,
            val clothingTypes: String?=null,
            val createdAt: Any?=null,
            val currentSubscribed: Int?=null,
            val deletedAt: Any?=null,
            val fansNum: Int?=null,
            val finishedHistory: Int?=null,
            val followNum: Int?=null,
            val fromPlace: String?=null,
            val fullName: Any?=null,
            val gender: String?=null,
            val hasStore: Int?=null,
            val headImg: String?=null,
            val identitys: String?=null,
            val imageNum: Int?=null,
            val includedTime: String?=null,
            val includerUserId: Any?=null,
            val industryCategory: String?=null,
            val inspirations: Any?=null,
            val introduction: String?=null,
            val isVerified: Any?=null,
            val lastBlogList: Any?=null,
            val legalize: Any?=null,
            val legalizeText: String?=null,
            val linksInfo: String?=null,
            val materials: Any?=null,
            val memberGrade: String?=null,
            val nickName: String?=null,
            val postTypes: String?=null,
            val recommendWords: Any?=null,
            val region: String?=null,
            val remarksName: Any?=null,
            val reviewTime: String?=null,
            val selected: Int?=null,
            val source: Any?=null,
            val status: Int?=null,
            val styles: String?=null,
            val subscribed: Int?=null,
            val sumTags: String?=null,
            val tbShopId: Any?=null,
            val updatedAt: Any?=null,
            val updatedUserId: Any?=null
        )
    }

    // All defaults, so there is a no-argument constructor. brandObj is typed, while showObj is
    // Any? and needs type checks.
    data class RunwayDataDTO(
        val brand: String? = null,
        val brandObj: BrandMainInfoBean? = null,
        val city: String? = null,
        val originGender: String? = null,
        val originShowTitle: String? = null,
        val season: String? = null,
        val showClassify: String? = null,
        val showId: String? = null,
        val showObj: Any? = null,
    ) {
    }

    // Both the list and its entries are nullable, so callers must handle a null list and skip null
    // entries. Nothing here ties count to the list's size.
    data class PageDataDTO(
        val count: Int?,
        val list: List<WeiboDataDTO?>?
    )

    // isSelected is the only non-null property and is var, so toggling it changes equals and
    // hashCode of this item and of any outer bean holding it. Gson allocates this class without a
    // constructor, so a missing isSelected key leaves the JVM default false, which matches the
    // Kotlin default.
    data class ItemDataDTO(
        val brand: String?,//	品牌
        val brandObj: BrandMainInfoBean?,//	品牌对象
        val categoryId: String?,//	类目id
        val collect: String?,//	收藏数
        val imageNum: Int?,//	 图片的数量
        val itemId: String?,//	包括此图片的id
        val itemTitle: String?,//	含此图片的标题
        val picUrlList: Any?,//	图片的url集合
        val price: String?,//	价格
        val rootCategoryId: String?,//	 根节点类目id
        val saleDay: String?,//	日销量
        val saleMonthly: String?,//	月销量
        val saleTime: String?,//	上架时间
        val season: String?,//	季节str
        val shopId: String?,//	店铺id
        val shopLogo: String?,//	店铺url
        val shopName: String?,//	店铺名称
        val shopObj: Any?,//	店铺对象
        val totalSaleVolume: String?,
        var isSelected: Boolean = false,
        val url: String? = null,
        val shopUrl: String? = null
    )


    // Shared by dyItemDataDTO and the private tiktokItemDataDto. Sales, views and relation counts
    // are Strings, while hasGoodsStreamerNum and imageNum are Ints.
    data class DyItemDataDTO(
        val brand: String?,
        val categoryId: String?,
        val firstInsertTime: String?,
        val firstSaleTime: String?,
        val hasGoodsStreamerNum: Int?,
        val imageNum: Int?,
        val itemId: String?,
        val itemTitle: String?,
        val likeMonthly: String?,
        val picUrlList: Any?,
        val price: String?,
        val relateLiveNum: String?,
        val relateLiveStreamerNum: String?,
        val relateProductNum: String?,
        val relateProductStreamerNum: String?,
        val rootCategoryId: String?,
        val saleMonthly: String?,
        val saleVolume: String?,
        val shopId: String?,
        val shopName: String?,
        val shopObj: Any?,
        val viewMonthly: String?,
        val url: String? = null
    )

    // bloggerObj is bound to blogger_obj while the other fields keep camelCase keys. topicList may
    // hold null entries as well as being null itself.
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
        val topicList: List<String?>?,
        val url: String? = null
    ) {

        /**
         * finishedHistory, currentSubscribed and status are var, so they can be updated in place,
         * which alters equals of the enclosing XhsDataDto and of any BasePictureBean holding it.
         * Only finishedHistory has a default, so a Kotlin call that omits it leaves it null, and
         * so does Gson's constructor-less allocation when the key is absent.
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
