package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.base.model.PictureBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto

/**
 * This class overrides hashCode and toString but not equals, so equality stays identity-based. Two
 * beans with identical content are not equal even though they hash the same.
 */
class PictureDetailBean {

    /**
     * Every field is nullable and defaults to null. Fields declared val have no setter in this
     * class, so they only get a value from code that writes fields directly, such as a reflective
     * JSON parser.
     */
    private val annotationNum: Int? = null
    private val boxLabelRetList: List<BoxLabelRet>? = null
    private val dupWith: Any? = null
    private val height: Int? = null
    private var imageFilters: ArrayList<String>? = null
    private val imageGroupEntityId: String? = null
    private val imageGroupIndex: Int? = null
    private val insDataDTO: InsDataDTO? = null
    private val mainUrl: String? = null
    private val platformId: Int? = null
    private var createdAt: String? = null
    private val sortValues: Any? = null
    private val sourceTime: String? = null
    private val symbolClusterBucket: String? = null
    private val unionId: String? = null
    private val weiboDataDTO: WeiboDataDTO? = null
    private val width: Int? = null
    private var uploadStatus: Int? = null
    private var userName: String? = null
    private var markStatus: Int? = null
    private var markTimes: Int? = null
    private var needMarkTimes: Int? = null
    private var inspirationName: String? = null
    private var inspirationId: String? = null
    private var collectId: String? = null
    private val userUploadDataDTO: PictureBean.UserUploadDataBean? = null
    private var itemExpandInfo: ItemExpandInfo? = null
    private var markerCreatedAt: String? = null
    private var markerName: String? = null
    private var ownerStatus: Int? = null
    private var loginUserInfo: InspirationDto.LoginUserInfo? = null
    private var hasMarkPermissions: Int? = null
    private var lastUpdateTime: String? = null
    private var pinterestDataDTO: PictureBean.PinterestDataDTO? = null
    private val itemDataDTO: BasePictureBean.ItemDataDTO? = null
    private var dyItemDataDTO: BasePictureBean.DyItemDataDTO? = null
    private var insItemDataDTO: BasePictureBean.InsItemDataDTO? = null
    private var fashionMasterpieceDataDTO: BasePictureBean.FashionMasterpieceDataDTO? = null
    private var zxhBlogDataDTO: ZxhBlogDataDTO? = null
    private var insPurchaseItemDTO: WhalePickBean? = null
    private var wholesaleDataDTO: BasePictureBean.WholesaleDataDTO? = null
    /**
     * retailDataDTO reuses the WholesaleDataDTO type, so both fields share one shape.
     */
    private var retailDataDTO: BasePictureBean.WholesaleDataDTO? = null
    private var xhsDataDTO: BasePictureBean.XhsDataDto? = null
    private var dyItemExpandInfo: BasePictureBean.DyItemExpandInfo? = null
    private var dyVideoDataDTO: BasePictureBean.DyVideoDataDTO? = null
    private var streetSnapDataDTO: BasePictureBean.StreetSnapDataDTO? = null
    private var dewuDataDTO: BasePictureBean.DeWuDataDTO? = null
    private val standaloneSiteDataDTO: StandaloneSiteDataDTO? = null
    private var crossBorderDTO: CrossBorderDTO?=null
    private val brandSelectedDataDTO: BasePictureBean.BrandSelectedDataBean?=null
    private val runwayDataDTO: BasePictureBean.RunwayDataDTO?=null
    private val pinterestAbroadDataDTO: PinterestAbroadDataDTO?=null
    private val tiKTokAbroadDataDTO: TiKTokAbroadDataDTO?=null
    //商品链接
    private var productUrl: String?=null

    private val patternAbroadDTO: PatternAbroadBean?=null

    /**
     * hashCode folds every field in declaration order as result = 31 * result + fieldHash, with a
     * null field counting as 0. A field added to the class must be added here too, or two beans
     * that differ only in that field will hash alike.
     */
    override fun hashCode(): Int {
        // The seed is annotationNum's hash rather than a constant, so a bean with every field null
        // hashes to 0.
        var result = annotationNum?.hashCode() ?: 0
        // Multiplying by 31 before each add makes the result depend on field order. For example,
        // fields with hashes 1 then 2 give 31 * 1 + 2 = 33, while 2 then 1 give 63. Reordering
        // these lines changes every stored hash.
        result = 31 * result + (boxLabelRetList?.hashCode() ?: 0)
        // dupWith and sortValues are typed Any?, so their contribution depends on whatever runtime
        // type was assigned. For collections that means element-wise hashing.
        result = 31 * result + (dupWith?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        // imageFilters is a var ArrayList, and list hashCode is computed from its elements. If the
        // list is mutated after the bean is placed in a hash-based set or map, the bean can no
        // longer be found there.
        result = 31 * result + (imageFilters?.hashCode() ?: 0)
        result = 31 * result + (imageGroupEntityId?.hashCode() ?: 0)
        result = 31 * result + (imageGroupIndex?.hashCode() ?: 0)
        // Nested DTO hashes come from those classes' own hashCode. Only data classes, such as
        // PinterestAbroadDataDTO below, hash by content; any other type falls back to identity
        // unless it overrides hashCode.
        result = 31 * result + (insDataDTO?.hashCode() ?: 0)
        result = 31 * result + (mainUrl?.hashCode() ?: 0)
        result = 31 * result + (platformId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (sortValues?.hashCode() ?: 0)
        result = 31 * result + (sourceTime?.hashCode() ?: 0)
        result = 31 * result + (symbolClusterBucket?.hashCode() ?: 0)
        result = 31 * result + (unionId?.hashCode() ?: 0)
        result = 31 * result + (weiboDataDTO?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (uploadStatus?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (markStatus?.hashCode() ?: 0)
        result = 31 * result + (markTimes?.hashCode() ?: 0)
        result = 31 * result + (needMarkTimes?.hashCode() ?: 0)
        result = 31 * result + (inspirationName?.hashCode() ?: 0)
        result = 31 * result + (inspirationId?.hashCode() ?: 0)
        result = 31 * result + (collectId?.hashCode() ?: 0)
        result = 31 * result + (userUploadDataDTO?.hashCode() ?: 0)
        result = 31 * result + (itemExpandInfo?.hashCode() ?: 0)
        result = 31 * result + (markerCreatedAt?.hashCode() ?: 0)
        result = 31 * result + (markerName?.hashCode() ?: 0)
        result = 31 * result + (ownerStatus?.hashCode() ?: 0)
        result = 31 * result + (loginUserInfo?.hashCode() ?: 0)
        result = 31 * result + (hasMarkPermissions?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (pinterestDataDTO?.hashCode() ?: 0)
        result = 31 * result + (itemDataDTO?.hashCode() ?: 0)
        result = 31 * result + (dyItemDataDTO?.hashCode() ?: 0)
        result = 31 * result + (insItemDataDTO?.hashCode() ?: 0)
        result = 31 * result + (fashionMasterpieceDataDTO?.hashCode() ?: 0)
        result = 31 * result + (zxhBlogDataDTO?.hashCode() ?: 0)
        result = 31 * result + (insPurchaseItemDTO?.hashCode() ?: 0)
        result = 31 * result + (wholesaleDataDTO?.hashCode() ?: 0)
        result = 31 * result + (retailDataDTO?.hashCode() ?: 0)
        result = 31 * result + (xhsDataDTO?.hashCode() ?: 0)
        result = 31 * result + (dyItemExpandInfo?.hashCode() ?: 0)
        result = 31 * result + (dyVideoDataDTO?.hashCode() ?: 0)
        result = 31 * result + (streetSnapDataDTO?.hashCode() ?: 0)
        result = 31 * result + (dewuDataDTO?.hashCode() ?: 0)
        result = 31 * result + (standaloneSiteDataDTO?.hashCode() ?: 0)
        result = 31 * result + (crossBorderDTO?.hashCode() ?: 0)
        result = 31 * result + (brandSelectedDataDTO?.hashCode() ?: 0)
        result = 31 * result + (runwayDataDTO?.hashCode() ?: 0)
        result = 31 * result + (pinterestAbroadDataDTO?.hashCode() ?: 0)
        result = 31 * result + (tiKTokAbroadDataDTO?.hashCode() ?: 0)
        result = 31 * result + (productUrl?.hashCode() ?: 0)
        result = 31 * result + (patternAbroadDTO?.hashCode() ?: 0)
        return result
    }

    /**
     * toString lists each field as name=value in declaration order, printing null for absent
     * values. Nested objects print through their own toString.
     */
    override fun toString(): String {
        // Keep this field list in step with the declarations and with hashCode when fields are
        // added or removed.
        return "PictureDetailBean(annotationNum=$annotationNum, " +
                "boxLabelRetList=$boxLabelRetList, " +
                "dupWith=$dupWith, " +
                "height=$height, " +
                "imageFilters=$imageFilters, " +
                "imageGroupEntityId=$imageGroupEntityId, " +
                "imageGroupIndex=$imageGroupIndex, " +
                "insDataDTO=$insDataDTO, " +
                "mainUrl=$mainUrl, " +
                "platformId=$platformId, " +
                "createdAt=$createdAt, " +
                "sortValues=$sortValues, " +
                "sourceTime=$sourceTime, " +
                "symbolClusterBucket=$symbolClusterBucket, " +
                "unionId=$unionId, " +
                "weiboDataDTO=$weiboDataDTO, " +
                "width=$width, " +
                "uploadStatus=$uploadStatus, " +
                "userName=$userName, " +
                "markStatus=$markStatus, " +
                "markTimes=$markTimes, " +
                "needMarkTimes=$needMarkTimes, " +
                "inspirationName=$inspirationName, " +
                "inspirationId=$inspirationId, " +
                "collectId=$collectId, " +
                "userUploadDataDTO=$userUploadDataDTO, " +
                "itemExpandInfo=$itemExpandInfo, " +
                "markerCreatedAt=$markerCreatedAt, " +
                "markerName=$markerName, " +
                "ownerStatus=$ownerStatus, " +
                "loginUserInfo=$loginUserInfo, " +
                "hasMarkPermissions=$hasMarkPermissions, " +
                "lastUpdateTime=$lastUpdateTime, " +
                "pinterestDataDTO=$pinterestDataDTO, " +
                "itemDataDTO=$itemDataDTO, " +
                "dyItemDataDTO=$dyItemDataDTO, " +
                "insItemDataDTO=$insItemDataDTO, " +
                "fashionMasterpieceDataDTO=$fashionMasterpieceDataDTO, " +
                "zxhBlogDataDTO=$zxhBlogDataDTO, " +
                "insPurchaseItemDTO=$insPurchaseItemDTO, " +
                "wholesaleDataDTO=$wholesaleDataDTO, " +
                "retailDataDTO=$retailDataDTO, " +
                "xhsDataDTO=$xhsDataDTO, " +
                "dyItemExpandInfo=$dyItemExpandInfo, " +
                "dyVideoDataDTO=$dyVideoDataDTO, " +
                "streetSnapDataDTO=$streetSnapDataDTO, " +
                "dewuDataDTO=$dewuDataDTO, " +
                "standaloneSiteDataDTO=$standaloneSiteDataDTO, " +
                "crossBorderDTO=$crossBorderDTO, " +
                "brandSelectedDataDTO=$brandSelectedDataDTO, " +
                "runwayDataDTO=$runwayDataDTO, " +
                "pinterestAbroadDataDTO=$pinterestAbroadDataDTO, " +
                "tiKTokAbroadDataDTO=$tiKTokAbroadDataDTO, " +
                "productUrl=$productUrl, " +
                "patternAbroadDTO=$patternAbroadDTO)"
    }



    /**
     * As a data class, this gets equals, hashCode and toString generated from all ten constructor
     * properties. It therefore hashes by content when folded into the outer hashCode.
     */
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
}
