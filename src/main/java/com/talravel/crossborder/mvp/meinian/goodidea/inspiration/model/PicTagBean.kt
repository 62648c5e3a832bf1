package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

/**
 * 功能描述：图片标签bean
 */
data class PicTagBean (

        val createdAt: String?,
        val id: Int?,
        val status: Int?,
        val tagName: String?,
        val tagNamePinyin: String?,
        val teamId: Int?,
        val updatedAt: String?,
        val userId: Int?
)
