package com.talravel.crossborder.old_zhiyi.base.model

import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.utils.aliyun_upload.model.entity.InspirationDto

/**
 * Every field is nullable, so any subset of the data may be absent and readers must null-check
 * each one. The per-source DTOs (ins, weibo, runway, xhs, dewu, pinterest and others) sit side by
 * side, and nothing in the class forces exactly one of them to be set. The var fields (unionId,
 * platformId, markStatus, markTimes, needMarkTimes, selectFlag, inspirationId, collectId and the
 * rest) can be changed after construction. Since this is a data class, equals and hashCode read
 * them, so changing one alters the hash of a bean already stored in a hashed collection.
 */
data class BasePictureBean(val boxLabelRetList: List<PictureDetailBean.BoxLabelRet>?,
                           val brandSelectedDataDTO: BrandSelectedDataBean?,
                           val dupWith: String?,
                           val height: Int?,
                           val imageNum: Int?,
                           val imageFilters: List<String>?,
                           var imageGroupEntityId: String?,
                           val imageGroupIndex: Int?,
                           val insDataDTO: InsDataDTO?,
                           val mainUrl: String?,
                           var platformId: Int?,
                           val runwayDataDTO: RunwayDataDTO?,
                           val sortValues: List<String>?,
                           val sourceTime: String?,
                           val symbolClusterBucket: String?,
                           var unionId: String?,
                           val weiboDataDTO: WeiboDataDTO?,
                           val width: Int?,
                           val itemDataDTO: ItemDataDTO?,
                           val userUploadDataDTO: UserUploadDataBean?,
                           var markStatus: Int?,
                           var markTimes: Int?,
                           var needMarkTimes: Int?,
                           var selectFlag: Boolean?,
                           var inspirationId: String?,
                           var wholesaleDataDTO: WholesaleDataDTO?,
                           var retailDataDTO: WholesaleDataDTO?,
                           var xhsDataDTO: XhsDataDto?,
                           var dyItemDataDTO: DyItemDataDTO?,
                           var dyItemExpandInfo: DyItemExpandInfo?,
                           var itemExpandInfo: PictureDetailBean.ItemExpandInfo?,
                           var loginUserInfo: InspirationDto.LoginUserInfo?,
                           var ownerStatus: Int?,
                           var streetSnapDataDTO: StreetSnapDataDTO?,
                           var dewuDataDTO: DeWuDataDTO?,
                           var insItemDataDTO: InsItemDataDTO?,
                           var pinterestDataDTO: PinterestDataDTO?,
                           var collectId: String?,
                           var fashionMasterpieceDataDTO: FashionMasterpieceDataDTO?,
                           var mBean: ImgBoxBean?,
                           var standaloneSiteDataDTO: StandaloneSiteDataDTO?
)
