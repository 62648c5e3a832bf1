package com.talravel.crossborder.old_zhiyi.base.model

import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor and a bean can
 * be built from a partial payload; absent fields stay null. The mark fields and selectFlag default
 * to 0 and false instead, though they remain nullable and can still be set to null. The var
 * properties can be changed after construction, and copy() and equals() include every property, so
 * changing one alters equality and hashCode.
 */
data class BasePictureBean(
    val boxLabelRetList: List<PictureDetailBean.BoxLabelRet>? = null,
    val brandSelectedDataDTO: BrandSelectedDataBean? = null,
    val dupWith: String? = null,
    val height: Int? = null,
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
)
