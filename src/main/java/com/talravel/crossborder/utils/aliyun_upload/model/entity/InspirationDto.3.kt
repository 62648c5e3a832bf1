package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable, so any field may be null and readers must handle that case. The
 * fields typed Any? have no fixed type, so callers must check the runtime type before using them.
 */
data class InspirationDto(
    val blogNum: Any?,
    val createdAt: String?,
    val creator: Creator?,
    val teamId: Int?,
    val userId: Int?,
    val userName: Any?
) {
    /**
     * All Creator fields are Any?, so even userId and teamId need a type check before use as
     * numbers.
     */
    data class Creator(
        val avatar: Any?,
        val createdAt: Any?,
        val memberType: Any?,
        val teamId: Any?,
        val userId: Any?,
        val userName: Any?
    )

    data class GenderBox(
        val blogNum: Any?,
        val femaleBoxCount: Any?,
        val femaleImageCount: Any?,
        val maleBoxCount: Any?,
        val maleImageCount: Any?
    )

    data class LastBlog(
        val boxLabelRetList: List<BoxLabelRet>?,
        val boxLabelRetListOrigin: List<BoxLabelRetOrigin>?,
        val brandSelectedDataDTO: BrandSelectedDataDTO?,
        val colorBarDOList: List<ColorBarDO>?,
        val dewuDataDTO: DewuDataDTO?,
        val dewuItemInfoDTO: DewuItemInfoDTO?,
        val dhhDataDTO: DhhDataDTO?,
        val dupWith: String?,
        val dyItemDataDTO: DyItemDataDTO?,
        val farfetchDataDTO: FarfetchDataDTO?,
        val fashionMasterpieceDataDTO: FashionMasterpieceDataDTO?,
        val height: Int?,
        val imageFilters: List<String>?,
        val imageGroupEntityId: String?,
        val imageGroupIndex: Int?,
        val insDataDTO: InsDataDTO?,
        val insItemDataDTO: InsItemDataDTO?,
        val itemDataDTO: ItemDataDTO?,
        val mainUrl: String?,
        val platformId: Int?,
        val porterDataDTO: PorterDataDTO?,
        val retailDataDTO: RetailDataDTO?,
        val runwayDataDTO: RunwayDataDTO?,
        val runwayDetailDataDTO: RunwayDetailDataDTO?,
        val shopbopDataDTO: ShopbopDataDTO?,
        val sortValues: List<SortValue>?,
        val sourceTime: String?,
        val ssenseDataDTO: SsenseDataDTO?,
        val streetSnapDataDTO: StreetSnapDataDTO?,
        val symbolClusterBucket: String?,
        val unionId: String?,
        val userBlackBloggerFlag: Boolean?,
        val userUploadDataDTO: UserUploadDataDTO?,
        val weiboDataDTO: WeiboDataDTO?,
        val wholesaleDataDTO: WholesaleDataDTO?,
        val width: Int?,
        val xhsDataDTO: XhsDataDTO?
    ) {
        // BoxLabelRet, BoxLabelRetOrigin, ColorBarDO and SortValue declare no properties, so an
        // instance carries no field values. As plain classes they use identity equality, so two
        // lists of them compare equal only when they hold the very same objects.
        class BoxLabelRet

        class BoxLabelRetOrigin

        class ColorBarDO

        class SortValue
    }
}
