/*
 * Holds one brand's details in a single data class: its names, descriptions and links, image
 * counts per source, blogger lists and recent blog entries, plus platform counts of type
 * PictureDetailBean.BrandPlatformNumDTOS.
 */
package com.talravel.crossborder.old_zhiyi.base.model

import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

/**
 * Every property is nullable. The ImgNum counts default to 0 when left out, but can still be
 * passed null. totalImgNum and the text fields have no default and must be supplied.
 * currentSubscribed is the only var, so it can be changed in place, and the generated equals and
 * hashCode cover every constructor property, including it.
 */
data class BrandMainInfoBean(
        val baikeUrl: String?,
        val brand: String?,
        val brandSelectedImgNum: Int?=0,
        val brandDesc: String?,
        val cnName: String?,
        val logo: String?,
        val xhsImgNum: Int?=0,
        val dewuImgNum: Int?=0,
        var currentSubscribed: Int?=0,
        val enName: String?,
        val insBloggerDTOList: List<InsBloggerDTO>?,
        val xhsBloggerDTOS: List<InsBloggerDTO>?,
        val insImgNum: Int?=0,
        val porterImgNum: Int?=0,
        val shopbopImgNum: Int?=0,
        val farfetchImgNum: Int?=0,
        val insItemImgNum: Int?=0,
        val introduction: String?,
        val itemImgNum: Int?=0,
        val lastBlogList: List<LastBlog>?,
    val lastBlogAllSourceList: List<BasePictureBean>?,
        val runwayImgNum: Int?=0,
        val musinsaImgNum: Int?=0,
        val ssenseImgNum: Int?=0,
        val fashionMasterpieceImgNum: Int?=0,
        val brandPlatformNumDTOS:List<PictureDetailBean.BrandPlatformNumDTOS>?,
        val selectedStatus: Int?,
        val sourceTime: String?,
        val tone: Any?,
        val brandId: String?,
        val toneList: Any?,
        val totalImgNum: Int?,
        val wbBloggerIdList: ArrayList<String>?,
        val wbImgNum: Int?=0
)
