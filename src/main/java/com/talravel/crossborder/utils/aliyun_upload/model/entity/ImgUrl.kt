package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * 阿里云平台返回的图片信息
  */
data class ImgUrl(
    /**
     * 图片高
     */
    val height: Int? = null,
    /**
     * 图片url
     */
    var mainUrl: String? = null,
    /**
     * 图片宽
     */
    val width: Int? = null,
)
