package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Description: 阿里云平台返回的图片信息
 */
data class MultiImgUrl(
    /**
     * 图片高
     */
    val height: Int? = null,
    /**
     * 图片url
     */
    var picUrl: String? = null,
    /**
     * 图片宽
     */
    val width: Int? = null,
)
