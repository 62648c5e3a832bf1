package com.talravel.crossborder.old_zhiyi.base.model

/**
 * Holder for picture-related response types. Its own fields are private vals fixed at null, so
 * they are only ever filled by something that writes private fields directly, such as a
 * reflection-based JSON parser.
 */
class BasePictureBean {
    private val imageNum: Int? = null

    private val originSeason: String? = null

    private val originGender: String? = null

    private val originBrand: String? = null

    private val originCategory: String? = null

    data class BrandSelectedDataBean(
        val brand: String? = null,
        val brandObj: BrandMainInfoBean? = null,
        val city: String? = null,
        val column: String? = null,
        val detailUrlInfo: String? = null,
        val detailUrls: String? = null,
        val exhibition: String? = null,
        val goodsId: String? = null,
        val goodsTitle: String? = null,
        val goodsUrl: String? = null,
        val imageNum: Int? = null,
        val industry: String? = null,
        val isChineseBrand: Int? = null,
        val marketName: String? = null,
        val originBrand: String? = null,
        val originCategory: String? = null,
        val originGender: String? = null,
        val originSeason: String? = null,
        val pageViews: Int? = null,
        val season: String? = null,
        val selectBrandId: String? = null
    )

    /**
     * Box corner coordinates are kept as strings, so callers must parse xmin, xmax, ymin and ymax
     * before doing any geometry, and handle null or non-numeric values.
     */
    data class BoxLabelRet(
        val boxId: String? = null,
        val labelArray: List<String>? = null,
        val xmax: String? = null,
        val xmin: String? = null,
        val ymax: String? = null,
        val ymin: String? = null
    )

    /**
     * bloggerFilters and topicObjectList are typed Any, so their shape is decided by whatever
     * parser fills them; callers must check the type before casting.
     */
    data class InsDataDTO(
        val bloggerFilters: Any? = null,
        val bloggerId: String? = null,
        val bloggerName: String? = null,
        val bloggerObj: BloggerObj? = null,
        val bloggerTags: List<String>? = null,
        val commentNum: Int? = null,
        val detailUrls: String? = null,
        val imageNum: Int? = null,
        val incrementNum: Int? = null,
        val likeFansRatio: Double? = null,
        val linkRelativeRatio: Double? = null,
        val likeNum: Int? = null,
        val season: String? = null,
        val textContent: String? = null,
        val topicObjectList: Any? = null,
        val topics: List<String>? = null
    )
}
