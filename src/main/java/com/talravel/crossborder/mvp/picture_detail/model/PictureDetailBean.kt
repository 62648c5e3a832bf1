package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.base.model.PictureBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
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
)
