package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.base.model.PictureBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhalePickBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto

/**
 * Every field is nullable, so a payload may omit any of them and callers must null-check each one
 * before use. The many per-source DTO fields (Weibo, Ins, Pinterest, Douyin, Xiaohongshu,
 * wholesale, runway and so on) sit side by side. Which of them are filled depends on the data
 * sent, not on anything this class enforces. The var fields can be reassigned after construction,
 * so copies made with copy() share the same list and DTO instances rather than duplicating them.
 * Equality and hashCode come from all fields, mutable ones included.
 */
data class PictureDetailBean(
    val annotationNum: Int?,
    val boxLabelRetList: List<BoxLabelRet>?,
    val dupWith: Any?,
    val height: Int?,
    var imageFilters: ArrayList<String>?,
    val imageGroupEntityId: String?,
    val imageGroupIndex: Int?,
    val insDataDTO: InsDataDTO?,
    val mainUrl: String?,
    val platformId: Int?,
    var createdAt: String?,
    val sortValues: Any?,
    val sourceTime: String?,
    val symbolClusterBucket: String?,
    val unionId: String?,
    val weiboDataDTO: WeiboDataDTO?,
    val width: Int?,
    var uploadStatus: Int?,
    var userName: String?,
    var markStatus: Int?,
    var markTimes: Int?,
    var needMarkTimes: Int?,
    var inspirationName: String?,
    var inspirationId: String?,
    var collectId: String?,
    val userUploadDataDTO: PictureBean.UserUploadDataBean?,
    var itemExpandInfo: ItemExpandInfo?,
    var markerCreatedAt: String?,
    var markerName: String?,
    var ownerStatus: Int?,
    var loginUserInfo: InspirationDto.LoginUserInfo?,  //当前登录的用户信息
    var hasMarkPermissions: Int?,                  //是否有标记权限
    var lastUpdateTime: String?,
    var pinterestDataDTO: PictureBean.PinterestDataDTO?,
    val itemDataDTO: BasePictureBean.ItemDataDTO?,
    var dyItemDataDTO: BasePictureBean.DyItemDataDTO?,
    var insItemDataDTO: BasePictureBean.InsItemDataDTO?,
    var fashionMasterpieceDataDTO: BasePictureBean.FashionMasterpieceDataDTO?,
    var zxhBlogDataDTO: ZxhBlogDataDTO?,
    var insPurchaseItemDTO: WhalePickBean?,
    var wholesaleDataDTO: BasePictureBean.WholesaleDataDTO?,
    var retailDataDTO: BasePictureBean.WholesaleDataDTO?,
    var xhsDataDTO: BasePictureBean.XhsDataDto?,
    var dyItemExpandInfo: BasePictureBean.DyItemExpandInfo?,
    var dyVideoDataDTO: BasePictureBean.DyVideoDataDTO?,
    var streetSnapDataDTO: BasePictureBean.StreetSnapDataDTO?,
    var dewuDataDTO: BasePictureBean.DeWuDataDTO?,
    val standaloneSiteDataDTO: StandaloneSiteDataDTO?,
    var crossBorderDTO: CrossBorderDTO?,
    val brandSelectedDataDTO: BasePictureBean.BrandSelectedDataBean?,
    val runwayDataDTO: BasePictureBean.RunwayDataDTO?,
    val pinterestAbroadDataDTO: PinterestAbroadDataDTO?,
    val tiKTokAbroadDataDTO: TiKTokAbroadDataDTO?,
    var productUrl: String?,
    val patternAbroadDTO: PatternAbroadBean?
)
