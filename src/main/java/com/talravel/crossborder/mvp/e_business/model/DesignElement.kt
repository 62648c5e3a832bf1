/*
 * Models a tree of design elements in which hasChild and hasSecondChild check whether a node has
 * children or grandchildren.
 */
package com.talravel.crossborder.mvp.e_business.model

data class DesignElement(
        val child: List<DesignElement>?,
        val designName: String?,
        val displayName: String?,
        val fstName: String?,
        val id: Int?,
        val parentId: Int?
) {
    fun hasChild(): Boolean {
        // A null child list and an empty one both count as having no children.
        return !(child == null || child.isEmpty())
    }

    fun hasSecondChild(): Boolean {
        return if (!this.hasChild()) false else {
            val has = child?.any {
                it.hasChild()
            }
            return has ?: false
        }
    }
}
