/*
 * One image-history record; every field is nullable, including the main URL and timestamps.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.model

data class ImgHistoryBean(
    val createdAt: String?,
    val deletedAt: String?,
    val id: String?,
    val mainUrl: String?,
    val teamId: String?,
    val updatedAt: String?,
    val userId: String?
)
