/*
 * Holds the annotations for one picture as a separate count plus a mutable list of entries. Each
 * entry has text, author and image URLs, a box given by xmin/xmax/ymin/ymax, and local-only flags.
 * Every field is nullable or has a default, so partial data still builds.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

/**
 * annotationCount is stored on its own, and nothing here keeps it equal to the list size.
 */
data class PicAnnotationBean(
    val annotationCount: Int?,
    var baseBlogAnnotationDTOList: ArrayList<BaseBlogAnnotationDTO>?
) {


    /**
     * BaseBlogAnnotationDTO() builds a blank entry. The box bounds and annotationUrl are var, so
     * they can be changed after construction.
     */
    data class BaseBlogAnnotationDTO(
        val annotationContent: String? = null,
        var annotationUrl: String? = null,
        val annotationUrlList: ArrayList<String>? = null,
        val avatar: String? = null,
        val createdAt: String? = null,
        val entityId: String? = null,
        val id: String? = null,
        val inspirationId: String? = null,
        val mainUrl: String? = null,//原始图
        val targetId: String? = null,
        val teamId: Int? = null,
        val updatedAt: String? = null,
        val userId: Int? = null,
        val userName: String? = null,
        var xmax: Float? = null,
        var xmin: Float? = null,
        var ymax: Float? = null,
        var ymin: Float? = null,
        var isSelected: Boolean = false,//本地专用
        var isEmptyBean: Boolean = false,//本地专用
        var num: Int? = null
    )

}
