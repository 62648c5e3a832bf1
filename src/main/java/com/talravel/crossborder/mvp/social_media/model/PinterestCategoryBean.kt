/*
 * Holds a category tree node with nullable fields; children are Children objects of the same
 * shape, so the tree can nest to any depth.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PinterestCategoryBean(
    val children: List<Children>?,
    val id: Int?,
    val isLeaf: Boolean?,
    val label: String?,
    val level: Int?,
    val parentId: Int?,
    val rank: Int?,
    val value: String?
){
    data class Children(
        val children: List<Children>?,
        val id: Int?,
        val isLeaf: Boolean?,
        val label: String?,
        val level: Int?,
        val parentId: Int?,
        val rank: Int?,
        val value: String?
    )
}
