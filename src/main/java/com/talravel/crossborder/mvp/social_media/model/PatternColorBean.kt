/*
 * Immutable color entry that can hold child entries of the same type, forming a tree.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PatternColorBean(
    val actualParam: Any?,
    val childrenList: List<PatternColorBean>?,
    val color: String?,
    val colorLevel: Int?,
    val colorNumber: Any?,
    val colorType: Any?,
    val desc: Any?,
    val displayName: Any?,
    val enName: Any?,
    val id: String?,
    val name: String?,
    val sort: Int?
)
