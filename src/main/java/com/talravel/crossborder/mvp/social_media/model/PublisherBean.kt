/*
 * Holds a blogger's id and name plus optional marketing, platform and shop fields.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PublisherBean(
    val bloggerId: String?,
    val bloggerName: String?,
    val marketingType: String? = null,
    val platformType: Int? = null,
    val shopId: String? = null,
)
