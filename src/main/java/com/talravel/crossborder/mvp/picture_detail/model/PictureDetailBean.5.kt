package com.talravel.crossborder.mvp.picture_detail.model

import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean
import com.talravel.crossborder.old_zhiyi.base.model.InsBloggerDTO

/**
 * Every field is nullable, so a reply that leaves out any key still parses and each reader has to
 * handle null. The image counts arrive as strings rather than numbers, so they must be parsed
 * before any arithmetic or comparison. platformId and sourceTime are repeated inside BrandObj, and
 * platformId has a different type there (String? inside, Int? here), so the two copies cannot be
 * compared directly.
 */
data class PictureDetailBean(
        val brandObj: BrandObj?,
        val platformId: Int?,
        val sourceTime: String?) {
    /**
     * Brand details together with its image counts per source.
     */
    data class BrandObj(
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
        val lastBlogList: List<CommonBloggerBean.LastBlog?>?,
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
        val toneList: List<Any?>?,
        val topFlag: String?,
        val totalImgNum: String?,
        val watchMen: List<Any?>?,
        val wbBloggerDTOList: List<Any?>?,
        val wbImgNum: String?,
        val websiteUrl: String?,
        val xhsImgNum: String?
    )
}
