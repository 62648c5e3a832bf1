/*
 * Holds a non-null image URL and a list of tag strings.
 */
package com.talravel.crossborder.mvp.e_business.model

data class SiteItemBean(
    val imageUrl: String,
    val tags:List<String>
)
