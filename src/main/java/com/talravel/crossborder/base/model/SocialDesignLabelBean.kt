/*
 * A label tree node. children holds the next level, and the two checks look one and two levels
 * down.
 */
package com.talravel.crossborder.base.model

data class SocialDesignLabelBean(var children: List<SocialDesignLabelBean>? = null, val id: Int?, val isLeaf: Boolean? = null, val label: String?,
                                 val level: Int? = null, val parentId: Int? = null, val rank: Int? = null, val value: String?) {

    /**
     * 是否还有设计元素的二级
     */
    fun hasChild(): Boolean {
        // Null children and empty children both give false.
        return children?.any() ?: false
    }

    /**
     * 是否还有设计元素的三级
     */
    fun hasSecondChild(): Boolean {
        return hasChild() && (children?.any { it?.hasChild() == true } ?: false)
    }

}
