/*
 * Immutable theme record with nullable metadata, an optional pattern list and an integer weight.
 */
package com.talravel.crossborder.mvp.social_media.model

import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean

data class PatternThemeListBean(
    val createdAt: String?,
    val id: String?,
    val patternList: List<PatternAbroadBean>?,
    val title: String?,
    val updatedAt: String?,
    val weight: Int?
)
