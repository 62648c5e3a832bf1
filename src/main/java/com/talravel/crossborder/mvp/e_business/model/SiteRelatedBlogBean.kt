package com.talravel.crossborder.mvp.e_business.model

/**
 * 关联博主
 */
data class SiteRelatedBlogBean(
    val facebookBlogNum: Long?,
    val insBlogNum: Long?,
    val pinBlogNum: Long?,
    val tiktokBlogNum: Long?
)
