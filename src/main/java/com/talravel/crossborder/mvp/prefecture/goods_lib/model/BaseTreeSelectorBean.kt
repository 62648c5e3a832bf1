/*
 * Recursive tree node: children holds nested nodes of this same type, and every field, children
 * included, may be null.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model

data class BaseTreeSelectorBean(
        val children: List<BaseTreeSelectorBean>?,
        val id: String?,
        val isLeaf: Boolean?,
        val label: String?,//名称
        val level: String?,//层级
        val parentId: String?,
        val rank: String?,
        val value:String?
)
