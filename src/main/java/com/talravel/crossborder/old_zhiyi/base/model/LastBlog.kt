/*
 * Collects one image entry's size, main URL, source time and ids with the per-platform payloads
 * insDataDTO, runwayDataDTO and xhsDataDTO.
 */
package com.talravel.crossborder.old_zhiyi.base.model

/**
 * All fields are nullable. Only xhsDataDTO is a var, so it can be replaced after construction.
 * Doing that changes the generated equals and hashCode, which breaks lookups if the instance is
 * already a hash key.
 */
data class LastBlog(
    val boxLabelRetList: List<BoxLabelRet>?,
    val brandSelectedDataDTO: BrandSelectedDataDTO?,
    val dupWith: String?,
    val height: Int?,
    val imageFilters: Any?,
    val imageGroupEntityId: String?,
    val imageGroupIndex: Int?,
    val insDataDTO: InsDataDTO?,
    val itemDataDTO: Any?,
    val mainUrl: String?,
    val platformId: Int?,
    val runwayDataDTO: RunwayDataDTO?,
    val sortValues: Any?,
    val sourceTime: String?,
    val symbolClusterBucket: String?,
    val unionId: String?,
    val weiboDataDTO: Any?,
    var xhsDataDTO: BasePictureBean.XhsDataDto?,
    val width: Int?
)
