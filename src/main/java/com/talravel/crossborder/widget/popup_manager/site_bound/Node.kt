/*
 * Base tree node for the first, second and third level items, holding names, id, level, path and
 * two selection flags. setSelectState keeps the checked and partly checked flags exclusive, and
 * the bulk helpers walk the children list recursively to clear or select every descendant. It also
 * offers a path lookup by ids per level, a leaf counter and an id search.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.ISelectable
import com.talravel.crossborder.widget.popup_manager.industry.model.State

open class Node(
    var parentName: String = "",
    var displayName: String,
    var id: String = displayName,
    var children: MutableList<Child>? = null,
    var children2: MutableList<out Node>? = null,
    var level: Int = -1,
    override var isSelected: Boolean = false,
    var isPartSelected: Boolean = false,
    var path: String = "",
    var enDisplayName: String = ""
) : ISelectable {

    var isShowNextLevel: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is Node) {
            return false
        }
        if (other === this) {
            return true
        }
        // Needs parentName, displayName, id, level and enDisplayName all to match; selection flags
        // and children are ignored.
        return other.parentName == this.parentName &&
                other.displayName == this.displayName &&
                other.id == this.id &&
                other.level == this.level &&
                enDisplayName == other.enDisplayName
    }

    /**
     * 更新当前选中状态
     */
    fun setSelectState(state: State) {
        // Both flags are cleared first, so at most one ends up true; UNCHECKED or any other state
        // leaves both false.
        isSelected = false
        isPartSelected = false
        when (state) {
            State.CHECKED -> {
                isSelected = true
            }
            State.PARTIALLY_CHECKED -> {
                isPartSelected = true
            }
            else -> {
            }
        }
    }

    /**
     * 清除所有子节点选中状态
     */
    fun resetAllChildSelectedState() {
        // Walks only the children list, not children2, and leaves this node's own state unchanged.
        children?.forEach {
            it.setSelectState(State.UNCHECKED)
            it.resetAllChildSelectedState()
        }
    }

    /**
     * 选中所有子节点
     */
    fun selectAllChild() {
        children?.forEach {
            it.setSelectState(State.CHECKED)
            it.selectAllChild()
        }
    }

    /**
     * 查找获取被选中的子节点
     */
    fun getSelectChildItem(): MutableList<Child>? {

        // A partly selected child counts as selected here; null children give null.
        return children?.filter { it.isSelected || it.isPartSelected }?.toMutableList()
    }

    /**
     * 当前是否是不限节点
     */
    fun isUnLimitItem() = displayName.checkIsUnLimit()

    /**
     * 获取叶子节点数目
     */
    open fun getLeafChildItemCount(): Int {
        // A childless node counts as one leaf unless it is the unlimited option, which counts zero
        // through the sum below.
        if (children.isNullOrEmpty() && !isUnLimitItem()) {
            return 1
        }
        // At level -1, a node whose only child is the unlimited option counts as one leaf instead
        // of zero.
        if (!children.isNullOrEmpty() && children!!.size == 1 && children!!.first().isUnLimitItem() && level == -1) {
            return 1
        }
        // Example: one plain leaf child and one unlimited leaf child give 1 + 0 = 1.
        return children?.map { it.getLeafChildItemCount() }?.sum() ?: 0
    }

    /**
     * 查找获取选中的最后一级item选中
     * 递归
     */
    fun findSelectLeafNode(selectIds: List<String>, currentLevel: Int): Node? {

        // currentLevel is 1-based. With ids [A, B], a call on A with 1 matches A, sees that size 2
        // is not reached, and recurses into the children with 2 until B is returned.
        if (this.id == selectIds.getOrNull(currentLevel - 1)) {
            if (currentLevel == selectIds.size) {
                return this
            }
            children?.forEach { child ->
                val findResult = child.findSelectLeafNode(selectIds, currentLevel + 1)
                if (findResult != null) {
                    return findResult
                }
            }
        }

        // Reached when the id at this level differs, currentLevel is past the list, or no child
        // path completes.
        return null
    }

    /**
     * Compares only this node's id; Child and FirstItem override it to search below first.
     */
    open fun findNode(id: String): Boolean {
        return id == this.id
    }

}
