/*
 * Holds one blog entry as an immutable data class; every property is nullable, so any missing
 * value simply stays null.
 */
package com.talravel.crossborder.mvp.social_media.model

data class InsBlogBean(
        val entityId: String?,
        val entityObjData: EntityObjData?,
        val height: Int?,
        val images: Any?,
        val mnEntityId: String?,
        val mnPlatformType: String?,
        val picList: List<String>?,
        val picUrl: String?,
        val sortValues: List<String>?,
        val sourceTime: String?,
        val unionId: String?,
        val width: Int?
)
