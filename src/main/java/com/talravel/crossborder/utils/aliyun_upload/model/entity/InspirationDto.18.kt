package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Every property is nullable, so instances can be built from responses that omit any field;
 * callers must null-check before use, including blogNum, typed Any? so it accepts whatever value
 * type the payload sends.
 */
data class InspirationDto(
    val blogNum: Any?,
    val createdAt: String?,
    val deletedAt: String?,
    val introduction: String?,
    val lastBlogList: List<LastBlog>?,
    val status: Int?,
    val updatedAt: String?,
) {

    /**
     * Lists here stay null when absent; an empty list and a missing list are distinct values, and
     * equality of data classes treats them as different.
     */
    data class LastBlog(
        val boxLabelRetList: List<BoxLabelRet>?,
        val boxLabelRetListOrigin: List<BoxLabelRetOrigin>?,
        val colorBarDOList: List<ColorBarDO>?,
        val imageFilters: List<String>?,
        val sortValues: List<SortValue>?,
    ) {

        /**
         * Empty classes with no properties: any nested content mapped into them is dropped, and
         * two instances never compare equal because these are not data classes.
         */
        class BoxLabelRet

        class BoxLabelRetOrigin

        class ColorBarDO

        class SortValue

        /**
         * WeiboDataDTO is declared here but LastBlog under BloggerObj refers to WeiboDataDTO_2, a
         * different type, so changing one does not affect the other.
         */
        data class WeiboDataDTO(
            val bloggerId: String?,
            val imageNum: Int?,
        ) {

            /**
             * Flag-like fields such as isPrivate, isVerified and hasStore are Int? rather than
             * Boolean, so their raw numbers are kept as received.
             */
            data class BloggerObj(
                val biographyLinks: String?,
                val birthPlace: String?,
                val birthday: String?,
                val blogNum: Int?,
                val blogTime: String?,
                val bloggerId: String?,
                val bloggerTag: String?,
                val bloggerType: Int?,
                val bloggerUrl: String?,
                val clothingTypes: String?,
                val createdAt: String?,
                val currentSubscribed: Int?,
                val deletedAt: String?,
                val deltaFansNum: Int?,
                val fansNum: Int?,
                val finishedHistory: Int?,
                val followNum: Int?,
                val fromPlace: String?,
                val fullName: String?,
                val gender: String?,
                val hasStore: Int?,
                val headImg: String?,
                val identitys: String?,
                val imageNum: Int?,
                val includedTime: String?,
                val includerUserId: String?,
                val industryCategory: String?,
                val insItemNum: Int?,
                val inspirations: String?,
                val introduction: String?,
                val isPrivate: Int?,
                val isVerified: Int?,
                val lastBlogList: List<LastBlog>?,
                val lastImgNum: Int?,
                val legalize: Int?,
                val legalizeText: String?,
                val linksInfo: String?,
                val materials: String?,
                val memberGrade: String?,
                val nickName: String?,
                val postTypes: String?,
                val recommendWords: String?,
                val region: String?,
                val remarksName: String?,
                val reviewTime: String?,
                val selected: Int?,
                val shieldStatus: Int?,
                val source: Int?,
                val status: Int?,
                val styles: String?,
                val sumTags: String?,
                val tbShopId: Int?,
                val updatedAt: String?,
                val updatedUserId: Int?,
                val watchMen: List<WatchMen>?,
            ) {

                // A separate LastBlog from the outer one: a blogger's blog entry carries
                // per-platform DTOs, of which the shown fields give no rule for how many are set,
                // so readers should test each for null rather than assume one.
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
                    val weiboDataDTO: WeiboDataDTO_2?,
                    val wholesaleDataDTO: WholesaleDataDTO?,
                    val width: Int?,
                    val xhsDataDTO: XhsDataDTO?,
                ) {

                    // These empty classes shadow the outer ones of the same names; inside this
                    // LastBlog, the names resolve to these nested types, not the outer ones.
                    class BoxLabelRet

                    class BoxLabelRetOrigin

                    class ColorBarDO

                    class SortValue
                }
            }
        }
    }
}
