package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * The first two lists are nullable while the rest are not, so only weiboDataList and
 * wholesaleDataList need null checks. Weibo items are typed as LastBlog.WeiboDataDTO, the nested
 * class, not a top-level one.
 */
data class InspirationDto(

    val weiboDataList :  List<LastBlog.WeiboDataDTO>?,

    val wholesaleDataList :  List<WholesaleDataDTO>?,

    val retailDataList : List<RetailDataDTO>,

    val runwayDetailDataList : List<RunwayDetailDataDTO>,

    val runwayDataList : List<RunwayDataDTO>,

    val userUploadDataList : List<UserUploadDataDTO>,

    val xhsDataList : List<XhsDataDTO>

) {


    /**
     * 品牌精选
     */
    data class BrandSelectedDataDTO(
        val dupWith: String,
        val insItemDataDTO: InsItemDataDTO,
        val images: List<String>,
        val mainUrl: String,
        val sourceTime: String,
        val title: String,
        val unionId: String,
        val wId: String
    )

    /**
     * 得物
     */
    data class DewuDataDTO(

        val dupWith: String?,
        val mainUrl: String?,
        val unionId: String?,
        val dewuItemInfoDTO: DewuItemInfoDTO?,
        val images: List<String>?,
        val sourceTime: String?,
        val title: String?,
        val wId: String?

    )

    /**
     * Declared without fields, so any payload for this platform is dropped on deserialization;
     * only whether the field is null can be read.
     */
    class DhhDataDTO

    /**
     * 抖音
     */
    data class DyItemDataDTO(

        val images: List<String>?,
        val mainUrl: String?,
        val sourceTime: String?,
        val title: String?,
        val unionId: String?,
        val wId: String?
    )

    /**
     * Same as DhhDataDTO: no fields, so contents are discarded.
     */
    class FarfetchDataDTO

    /**
     * 大师杰作
     */
    class FashionMasterpieceDataDTO

    /**
     * One feed item. Each platform payload has its own nullable field, and any number of them may
     * be null for a given item. Width and height are nullable, so layout code needs a fallback
     * size.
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

        // Empty body: list entries deserialize to instances with no data, whatever the payload
        // holds.
        class BoxLabelRet

        class BoxLabelRetOrigin

        class ColorBarDO

        class SortValue

        /**
         * 时尚博主
         */
        data class WeiboDataDTO(
            val bId: String?,
            val bloggerObj: BloggerObj?,
            val sourceTime: String?
        ) {


            /**
             * Wraps the blogger's latest post as lastBlog. Every field is nullable, so callers
             * must handle a blogger with no post.
             */
            data class BloggerObj(

                val lastBlog: LastBlog_2?,
                val mainUrl: String?,
                val platformId: Int?,
                val wId: String?

            ) {

                /**
                 * Structurally mirrors LastBlog, but its weiboDataDTO is WeiboDataDTO_2 rather
                 * than WeiboDataDTO. This breaks the type cycle LastBlog, WeiboDataDTO,
                 * BloggerObj, LastBlog, so one level of blogger nesting is modelled and no deeper.
                 * Keep the two field lists in step when the payload changes.
                 */
                data class LastBlog_2(

                    val boxLabelRetList: List<BoxLabelRet>?,
                    val boxLabelRetListOrigin: List<BoxLabelRetOrigin>?,
                    val brandSelectedDataDTO: BrandSelectedDataDTO?,
                    val colorBarDOList:  List<ColorBarDO>?,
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
                    val weiboDataDTO: WeiboDataDTO_2?, //Weibo
                    val wholesaleDataDTO: WholesaleDataDTO?,
                    val width: Int?,
                    val xhsDataDTO: XhsDataDTO?
                ) {

                    // Shadows LastBlog.BoxLabelRet within this class, so boxLabelRetList here
                    // holds this empty type, not the outer one. Moving or deleting it silently
                    // rebinds the field type.
                    class BoxLabelRet

                    class BoxLabelRetOrigin

                    // Unlike the empty LastBlog.ColorBarDO, this one carries fields, so colour
                    // bars are only readable from the nested blog. The outer colorBarDOList yields
                    // objects with no data.
                    data class ColorBarDO(
                            val id: Int?,
                            val name: String?,
                            val type: Int?
                    )

                    // Shadows LastBlog.SortValue in the same way as BoxLabelRet above; sort values
                    // carry no readable fields at either level.
                    class SortValue
                }
            }
        }
    }



}
