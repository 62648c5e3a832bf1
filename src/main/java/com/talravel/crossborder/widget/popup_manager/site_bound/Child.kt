/*
 * Second and third level nodes of a selection tree, built on Node and typed for a multi-item list
 * adapter through getItemType. A child points back to its parent only after attachToChild runs on
 * that parent, and id searches go through children before the node itself.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 二三级的item节点
 */
class Child(
    parentName: String,
    displayName: String,
    id: String = "",
    children: MutableList<Child>? = null,
    isSelected: Boolean = false,
    val type: Int = 0,
    level: Int = -1,
    path: String = "",
    enDisplayName: String = "",
) : Node(
    parentName,
    displayName,
    id,
    children,
    level = level,
    isSelected = isSelected,
    path = path,
    enDisplayName = enDisplayName
),
    MultiItemEntity {

    /**
     * Set only by attachToChild; the JVM field is transient, so serializers that honor it skip
     * this back link and avoid a parent and child loop.
     */
    @Transient
    var parent: Child? = null

    /**
     * Links only direct children; deeper levels need their own call.
     */
    fun attachToChild() {
        children?.forEach { child -> child.parent = this }
    }

    /**
     * Depth-first: true as soon as any descendant has the id, otherwise compares its own id.
     */
    override fun findNode(id: String): Boolean {
        children?.forEach { child ->
            if (child.findNode(id)) {
                return true
            }
        }
        return super.findNode(id)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Child) {
            return false
        }
        // Two children are equal when their ids match, whatever their names or level.
        return this.id == other.id
    }

    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + id.hashCode()
        result = result * 31 + displayName.hashCode()
        return result
    }

    /**
     * The adapter picks the row layout from this value, which is 0 unless given.
     */
    override fun getItemType(): Int {
        return type
    }

    /**
     * 是否存在未选中或部分选中的子节点
     */
    fun hasUnSelectOrPartSelectChild(): Boolean {
        // True when any child is unselected, or selected yet flagged part selected; null or empty
        // children give false.
        return children?.find {
            if (!it.isSelected) {
                true
            } else {
                if (it.isPartSelected) {
                    true
                } else {
                    false
                }
            }
        } != null
    }

}
