/*
 * Wraps a lazily built SelectorDataProvider over the source items and sends each selection through
 * a pluggable ISelectedStrategy. Callers select by id paths, and only the last id of each path is
 * looked up. They read selections back as id paths. A strategy that also implements
 * ISelectedIdsGenerateStrategy builds those paths itself. Otherwise they are rebuilt by walking
 * parent links in the provider. The provider is shared state: refreshData swaps its data, and
 * every other method reads or changes it.
 */
package com.brisafen.selector

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.model.strategy.ISelectedIdsGenerateStrategy
import com.brisafen.selector.model.strategy.ISelectedStrategy
import com.brisafen.selector.model.strategy.SingleSelectedStrategy

/**
 *
 * @describe:
 * 选择器总管理入口
 *
 * **/
class SelectorManager(
    data: List<SelectorItem>,//源数据
    private val selectStrategy: ISelectedStrategy = SingleSelectedStrategy(), //选择策略
    private val defaultSelectIds: List<List<String>> = emptyList()//默认选中的ids
) {

    private var mData = data

    /**
     * The provider is created on first access from whatever mData holds at that moment.
     */
    private val mSelectorDataProvider: SelectorDataProvider by lazy {
        SelectorDataProvider(mData)
    }

    //刷新数据
    fun refreshData(data: List<SelectorItem>) {
        // mData is assigned first so that, if this is the provider's first access, the lazy
        // initializer already builds it from the new list.
        mData = data
        mSelectorDataProvider.setNewData(mData)
    }

    //设置选中项
    fun setSelectedItems(selectIds: List<List<String>>) {
        selectIds.forEach {
            // An empty path falls back to an empty id, and an id the provider doesn't find is
            // skipped.
            val childId = it.lastOrNull() ?: ""
            mSelectorDataProvider.getSelectorItem(childId)?.run {
                selected(this)
            }
        }
    }

    //获取选中项
    fun getSelectedItems(): List<List<String>> {
        //交给具体的子策略去实现
        if (selectStrategy is ISelectedIdsGenerateStrategy) {
            // A strategy that generates its own ids fully replaces the default parent walk below.
            return selectStrategy.getSelectedItems(mSelectorDataProvider)
        }
        //默认的生成策略 typeA
        val selectedAllItems = mSelectorDataProvider.allItems.filter {
            it.value.selectedState == SelectedState.SELECTED
        }
        val allIds = mutableListOf<List<String>>()
        selectedAllItems.forEach {
            val ids = mutableListOf<String>()
            var curItem: SelectorItem? = it.value
            var parentItem: SelectorItem? = null
            // Walks up to the root and keeps the root's id plus each id whose parent is not
            // selected. For chain A>B>C with A unselected and B and C selected, C gives [A,B], and
            // with only A and C selected it gives [A,C].
            while (true) {
                parentItem =
                    mSelectorDataProvider.getParentSelectorItemByChildId(curItem?.id ?: "")
                if (parentItem == null || parentItem.selectedState != SelectedState.SELECTED) {
                    curItem?.id?.run {
                        ids.add(this)
                    }
                }
                if (parentItem == null) {
                    //无父节点祖先
                    break
                }
                curItem = parentItem
            }
            ids.reverse()
            allIds.add(ids)
        }
        // Selected siblings under one selected parent produce identical paths, so duplicates are
        // dropped here.
        return allIds.distinct()
    }

    fun selected(item: SelectorItem) {
        selectStrategy.selected(item, mSelectorDataProvider)
    }

    /**
     * 根据childId获取他的父节点
     */
    fun getParentSelectorItemByChildId(childId: String): SelectorItem? {
        return mSelectorDataProvider.getParentSelectorItemByChildId(childId)
    }

    /**
     * 重置所有选中
     */
    fun resetAllSelected() {
        mSelectorDataProvider.resetAllSelectedItem()
    }

    /**
     * 获取所有的数据
     */
    fun getAllSelectorItems(): Map<String, SelectorItem> {
        return mSelectorDataProvider.allItems
    }

    companion object {

        /**
         * Kept in the companion, so the flag is shared by every SelectorManager in the process.
         */
        private var isDebugMode = false

        fun setDebugMode(debug: Boolean) {
            isDebugMode = debug
        }

        fun isDebugMode() = isDebugMode
    }

}
