package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * This class has no members of its own and serves only as a namespace for LastBlog.
 */
class InspirationDto {
    /**
     * Every property is nullable, so each field can be absent and callers must check before use.
     * Being a data class, equals and hashCode compare all of these properties, nested lists
     * included.
     */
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
        val imageFilters: List<String?>?,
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
        val sortValues: List<SortValue?>?,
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
        val xhsDataDTO: XhsDataDTO?,
    ) {

        // These nested classes declare no properties, so any instance carries no data, and lists
        // of them only convey how many entries there were.
        class ColorBarDO
        class SortValue

        class BoxLabelRet

        class BoxLabelRetOrigin
    }
}
