/*
 * Indexes a forest of SelectorItem trees so an item can be found by its id, and a parent by its
 * child's id, without walking the trees. The constructor and setNewData rebuild every index from
 * scratch with a breadth-first walk. Lookups read only these maps, so children added to an item
 * afterwards stay unknown until setNewData runs again. The maps hold the caller's item objects, so
 * resetAllSelectedItem changes the caller's trees as well.
 */
package com.brisafen.selector.model

import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.support.exception.SelectorException
import com.brisafen.selector.support.provider.SelectorDependencyProvider

/**
 * 构造SelectorItem Item项的hash表，增加可选择项查询效率
 */
class SelectorDataProvider(data: List<SelectorItem>) {

    /**
     * 构造id到SelectorItem的映射hash表，用于快速查找数据
     * */
    private val mIdToItem = mutableMapOf<String, SelectorItem>()

    /**
     * 构造子节点映射父节点的hash表，用于回推父节点数据
     * */
    private val mChildIdToParentId = mutableMapOf<String, String>()

    /**
     * Original data passed in
     * */
    private val mOriginItems = mutableListOf<SelectorItem>()

    init {
        setNewData(data)
    }

    fun setNewData(data: List<SelectorItem>) {
        buildHashMapping(data)
    }

    /**
     * All three collections are cleared first, so a second call replaces the old data instead of
     * merging with it. An item with a blank id is skipped together with its whole subtree, because
     * its children are never queued. A blank child is left out of the parent map but is still
     * queued, so it is reported again when dequeued. When ids repeat, the item visited last wins.
     */
    private fun buildHashMapping(data: List<SelectorItem>) {
        mIdToItem.clear()
        mChildIdToParentId.clear()
        mOriginItems.clear()
        mOriginItems.addAll(data)

        // 构造层级遍历队列
        val deque = ArrayDeque<SelectorItem>()
        data.forEach {
            deque.add(it)
        }

        while (deque.isNotEmpty()) {
            val item = deque.removeFirst()
            if (item.id.isBlank()) {
                logWarningOrCrash("er0001", "Found item with empty ID, skipping! Item: $item")
                continue
            }
            mIdToItem[item.id] = item
            item.children?.forEach {
                if (it.id.isBlank()) {
                    logWarningOrCrash("er0001", "Found child item with empty ID, skipping! Item: $it")
                    return@forEach
                }
                mChildIdToParentId[it.id] = item.id
            }
            val list = item.children ?: emptyList()
            deque.addAll(list)
        }
    }

    /**
     * In debug mode the exception ends the rebuild at the first bad item; otherwise only a warning
     * is logged.
     */
    private fun logWarningOrCrash(errorCode: String, message: String) {
        if (SelectorDependencyProvider.debugChecker.isDebugMode()) {
            throw SelectorException(errorCode, message)
        } else {
            SelectorDependencyProvider.logger.w("SelectorDataProvider", "$errorCode-$message")
        }
    }

    /**
     * 根据层级节点ID，查询层级节点数据
     * @param id 层级节点ID
     * @return 层级节点实体数据类，[SelectorItem]
     */
    fun getSelectorItem(id: String): SelectorItem? {
        return mIdToItem[id]
    }

    /**
     * 根据子节点获取父节点实体数据类
     * @param id 子节点ID
     * @return 父节点实体数据类，[SelectorItem]，没有则返回null
     */
    fun getParentSelectorItemByChildId(id: String): SelectorItem? {
        // A top-level or unknown id has no parent entry. Blank ids are never stored, so the
        // fallback lookup returns null.
        val parentId = mChildIdToParentId[id]
        return getSelectorItem(parentId ?: "")
    }

    /**
     * 根据id，获取所有的直属子类
     * @param parentId 父节点ID
     * @return 层节点列表的所有子节点，[SelectorItem]
     */
    fun getChildren(parentId: String): MutableList<SelectorItem>? {
        return getSelectorItem(parentId)?.children
    }

    /**
     * This returns the live map and not a copy; allItems returns the same map.
     */
    val idToItem: Map<String, SelectorItem>
        get() = mIdToItem

    val childIdToParentId: Map<String, String>
        get() = mChildIdToParentId

    val allItems: Map<String, SelectorItem>
        get() = mIdToItem

    /**
     * Only indexed items are reset. Items skipped for a blank id keep their state.
     */
    fun resetAllSelectedItem() {
        mIdToItem.values.forEach {
            it.selectedState = SelectedState.UNSELECTED
        }
    }

    val originItems: List<SelectorItem>
        get() = mOriginItems
}
