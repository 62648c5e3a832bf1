package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.old_zhiyi.base.model.InsBloggerDTO

/**
 * Either DTO may be null, so callers check both before use. The two URL lists are never null but
 * may be empty. productUrl is a var and can be reassigned after parsing, so it may differ from
 * standaloneSiteDataDTO.productUrl.
 */
data class PictureDetailBean(
    val crossBorderDTO: CrossBorderDTO?,
    val standaloneSiteDataDTO: StandaloneSiteDataDTO?,
    val ccEndUrlList: MutableList<String>,
    val ccListUrlList: MutableList<String>,
    val platformId: Int?,
    var productUrl: String?) {

    /**
     * localShopInfo is the only var here and can be filled in after construction. Because it takes
     * part in the generated equals and hashCode, changing it changes how this object compares.
     * itemScore is typed Any? and must be cast before use.
     */
    data class CrossBorderDTO(
        val colorId: String?,
        val currency: String?,
        val itemDetailUrl: String?,
        val itemEvaluate: String?,
        val itemId: String?,
        val itemName: String?,
        val itemMainUrl: String?,
        val itemScore: Any?,
        val itemSiteUrl: String?,
        val itemUpdateTime: String?,
        val minPrice: String?,
        val minPriceDate: String?,
        val platformId: Int?,
        val platformType: String?,
        val productId: String?,
        val saleVolumeMonthly: String?,
        val siteName: String?,
        val sprice: Int?,
        var localShopInfo: GoodsCommonDataInfo.ShopInfo?
    )

    /**
     * brandObj is a plain class, so equals on this data class compares that field by reference.
     * Two DTOs with identical brand content are still unequal when they hold different BrandObj
     * instances.
     */
    data class StandaloneSiteDataDTO(
        val brand: String?,
        val brandObj: BrandObj?,
        val currency: String?,
        val dataFrom: String?,
        val imageNum: Int?,
        val price: Int?,
        val productId: String?,
        val productUrl: String?,
        val title: String?
    )

    /**
     * Not a data class, so it has no copy, no structural equals and no toString. The image counts
     * are held as strings and need parsing before any arithmetic.
     */
    class BrandObj(
        val baikeUrl: String?,
        val brand: String?,
        val brandDesc: String?,
        val brandId: String?,
        val brandSelectedImgNum: String?,
        val brandTypeName: String?,
        val cnName: String?,
        val currentSubscribed: String?,
        val detailPicUrl: String?,
        val dewuImgNum: String?,
        val dhhImgNum: String?,
        val enName: String?,
        val farfetchImgNum: String?,
        val fashionImgNum: String?,
        val fashionMasterpieceImgNum: String?,
        val insBloggerDTOList: List<InsBloggerDTO>?,
        val insImgNum: String?,
        val insItemImgNum: String?,
        val introduction: String?,
        val itemImgNum: String?,
        val lastBlogList: List<CommonBloggerBean.LastBlog>?,
        val lastImgNum: String?,
        val listPicUrl: String?,
        val logo: String?,
        val mappingBrandName: String?,
        val platformId: String?,
        val porterImgNum: String?,
        val regionName: String?,
        val retailImgNum: String?,
        val runwayImgNum: String?,
        val selectedStatus: String?,
        val shopbopImgNum: String?,
        val sourceTime: String?,
        val sourceType: String?,
        val sportVipFlag: String?,
        val ssenseImgNum: String?,
        val streetImgNum: String?,
        val subscribedDays: String?,
        val subscribedTime: String?,
        val tone: String?,
        val toneList: List<Any>?,
        val topFlag: String?,
        val totalImgNum: String?,
        val watchMen: List<Any>?,
        val wbBloggerDTOList: List<Any>?,
        val wbImgNum: String?,
        val websiteUrl: String?,
        val xhsImgNum: String?
    )
}
