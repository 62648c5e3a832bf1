/*
 * Describes one category node that can nest child nodes of the same type in childrenList; hexCode
 * defaults to null.
 */
package com.talravel.crossborder.mvp.social_media.model

data class SocialMediaCategoryBean(
        val actualParam: String?,
        val childrenList: List<SocialMediaCategoryBean>?,
        val displayName: String?,
        val hexCode: String? = null,
        val id: Int?
) {
}
