/*
 * Tree node for areas: children holds nested AreaBean nodes, and every field may be null.
 */
package com.talravel.crossborder.mvp.e_business.model

data class AreaBean(
        val children: List<AreaBean>?,
        val id: Int?,
        val isLeaf: Boolean?,
        val label: String?,
        val level: Int?,
        val parentId: Int?,
        val rank: Int?,
        val value: String?
)
