/*
 * Node of the selection tree that holds its selected state, its children and helpers that set the
 * state of itself and its direct children. The select and unselect helpers reach only one level
 * down, and they never update a parent. Unlimited items are recognised by their id, which the
 * companion builds from the parent's id.
 */
package com.brisafen.selector.model.bean

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.support.SelectorItemIdGenerator
import com.brisafen.selector.support.ext.isUnLimitId

/**
 * 多维层级选择器抽象出来的数据实体类
 *
 * @param id: 选择项对应的ID，如果是不限，使用[obtainUnLimitItem]生成不限项
 *
 * @param name: 选择项对应的名称
 * @param aliasName: 其他名称
 * @param children: 子集合
 * @param selectedState: 选中状态 [SelectedState]
 * @param level: 选择项处于层级结构中的第几层，从0开始
 * @param path: 全路径id
 * @param aliasPath: 路径名称
 *
 * @param otherParams: 其他参数
 */
data class SelectorItem(
    var id: String,
    val name: String,
    val aliasName: String = name,
    var children: MutableList<SelectorItem>? = null,
    var selectedState: SelectedState = SelectedState.UNSELECTED,
    var path: String = "",
    var aliasPath: String = "",
    var level: Int = 0,
    var otherParams: Map<String, Any> = emptyMap(),
) {

    /**
     * Direct children only; grandchildren keep their state. Nothing happens when children is null.
     */
    fun selectAllChildren() {
        this.children?.forEach {
            it.selectedState = SelectedState.SELECTED
        }
    }

    fun unSelectAllChildren() {
        this.children?.forEach {
            it.selectedState = SelectedState.UNSELECTED
        }
    }

    /**
     * This sets the node and one level below it. The parent's state, for example PARTIAL_SELECTED,
     * stays unchanged.
     */
    fun selectSelf() {
        selectedState = SelectedState.SELECTED
        selectAllChildren()
    }

    fun unselectSelf() {
        selectedState = SelectedState.UNSELECTED
        unSelectAllChildren()
    }

    /**
     * 判断节点是否是层级结构的最底层数据节点，即叶子节点
     */
    fun isLeafNode(): Boolean {
        // An empty list counts as a leaf, the same as null.
        return children.isNullOrEmpty()
    }

    fun getChildren(condition: (SelectorItem) -> Boolean): MutableList<SelectorItem>? {
        // The filter builds a new list, so editing the result leaves children unchanged.
        return this.children?.filter(condition)?.toMutableList()
    }

    fun getChild(condition: (SelectorItem) -> Boolean): SelectorItem? {
        // first throws NoSuchElementException when children exist but none matches; the result is
        // null only when children is null.
        return this.children?.first(condition)
    }

    fun getUnLimitChild(): SelectorItem? {
        // The same rule applies here: a node with children but no unlimited child throws instead
        // of returning null.
        return getChild { it.isUnLimitItem() }
    }

    fun isUnLimitItem(): Boolean {
        return id.isUnLimitId()
    }

    companion object {
        /**
         * 获取一个不限item项
         * @param parentId: 所属父级item项ID
         * @param name: item的name
         *
         * @return 不限制SelectorItem
         * */
        fun obtainUnLimitItem(parentId: String, name: String = "不限"): SelectorItem {
            return SelectorItem(SelectorItemIdGenerator.generateUnLimitId(parentId), name)
        }

        /**
         * 生成唯一ID
         * */
        fun generateUniqueId(realId: String): String {
            return SelectorItemIdGenerator.generateUniqueId(realId)
        }
    }
}
