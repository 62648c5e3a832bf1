package com.talravel.crossborder.utils.aliyun_upload.model.entity

// This file shows part of the class InspirationDto: the LastBlog model with its
// nested types, including the LastBlog_2 copy nested in WeiboDataDTO.BloggerObj.
// Members used here but declared elsewhere in the class:
// class BrandSelectedDataDTO
// class DewuDataDTO
// class DewuItemInfoDTO
// class DhhDataDTO
// class DyItemDataDTO
// class FarfetchDataDTO
// class FashionMasterpieceDataDTO
// class InsDataDTO
// class InsItemDataDTO
// class ItemDataDTO
// class PorterDataDTO
// class RetailDataDTO
// class RunwayDataDTO
// class RunwayDetailDataDTO
// class ShopbopDataDTO
// class SsenseDataDTO
// class StreetSnapDataDTO
// class UserUploadDataDTO
// class WeiboDataDTO_2
// class WholesaleDataDTO
// class XhsDataDTO
class InspirationDto {

    /**
     * LastBlog is a plain class, not a data class. Two instances with identical values are
     * therefore unequal, and toString gives the default identity form. Every field is nullable, so
     * a missing or null value in input leaves that field null instead of failing construction.
     */
    class LastBlog (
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
        // These classes have no fields, so a mapped instance keeps no values from its source. Only
        // the list length and null versus empty survive.
        class BoxLabelRet

        class BoxLabelRetOrigin

        class ColorBarDO

        class SortValue

        // This class shares its name with the LastBlog property weiboDataDTO. Inside LastBlog, the
        // property's type WeiboDataDTO resolves to this nested class, not to any outer class of
        // the same name. The copy inside it points at WeiboDataDTO_2 instead, which keeps the two
        // types from nesting into each other.
        class WeiboDataDTO {
            class BloggerObj {
                /**
                 * Unlike the outer LastBlog, this is a data class, so equals, hashCode and copy
                 * compare and copy all 37 constructor values in order. Its own toString below
                 * overrides the generated one, so two equal instances still print alike.
                 */
                data class LastBlog_2 (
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
                    val xhsDataDTO: XhsDataDTO?
                ) {
                    // These four nested classes shadow the outer LastBlog's BoxLabelRet,
                    // BoxLabelRetOrigin, ColorBarDO and SortValue. The list fields of LastBlog_2
                    // use these inner types, so they are not assignable from LastBlog's lists.
                    class BoxLabelRet

                    class BoxLabelRetOrigin

                    class ColorBarDO

                    // Like its siblings above, this class is empty, so sortValues keeps only the
                    // count of entries.
                    class SortValue

                    // The text form is labelled "LastBlog", not "LastBlog_2".
                    override fun toString(): String =
                        "LastBlog(boxLabelRetList=$boxLabelRetList" +
                            ", boxLabelRetListOrigin=$boxLabelRetListOrigin" +
                            ", brandSelectedDataDTO=$brandSelectedDataDTO" +
                            ", colorBarDOList=$colorBarDOList" +
                            ", dewuDataDTO=$dewuDataDTO" +
                            ", dewuItemInfoDTO=$dewuItemInfoDTO" +
                            ", dhhDataDTO=$dhhDataDTO" +
                            ", dupWith=$dupWith" +
                            ", dyItemDataDTO=$dyItemDataDTO" +
                            ", farfetchDataDTO=$farfetchDataDTO" +
                            ", fashionMasterpieceDataDTO=$fashionMasterpieceDataDTO" +
                            ", height=$height" +
                            ", imageFilters=$imageFilters" +
                            ", imageGroupEntityId=$imageGroupEntityId" +
                            ", imageGroupIndex=$imageGroupIndex" +
                            ", insDataDTO=$insDataDTO" +
                            ", insItemDataDTO=$insItemDataDTO" +
                            ", itemDataDTO=$itemDataDTO" +
                            ", mainUrl=$mainUrl" +
                            ", platformId=$platformId" +
                            ", porterDataDTO=$porterDataDTO" +
                            ", retailDataDTO=$retailDataDTO" +
                            ", runwayDataDTO=$runwayDataDTO" +
                            ", runwayDetailDataDTO=$runwayDetailDataDTO" +
                            ", shopbopDataDTO=$shopbopDataDTO" +
                            ", sortValues=$sortValues" +
                            ", sourceTime=$sourceTime" +
                            ", ssenseDataDTO=$ssenseDataDTO" +
                            ", streetSnapDataDTO=$streetSnapDataDTO" +
                            ", symbolClusterBucket=$symbolClusterBucket" +
                            ", unionId=$unionId" +
                            ", userBlackBloggerFlag=$userBlackBloggerFlag" +
                            ", userUploadDataDTO=$userUploadDataDTO" +
                            ", weiboDataDTO=$weiboDataDTO" +
                            ", wholesaleDataDTO=$wholesaleDataDTO" +
                            ", width=$width" +
                            ", xhsDataDTO=$xhsDataDTO)"
                }
            }
        }
    }
}
