/*
 * Multi-selection over a tree of any depth: selected toggles the item, pushes its new state down
 * to every descendant, then re-derives each ancestor's state. SELECTED becomes UNSELECTED, while
 * UNSELECTED or PARTIAL_SELECTED become SELECTED, so the chosen item always ends fully on or off.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem

class MultiLevelMultiSelectedStrategy : ISelectedStrategy {

    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        val currentItem = item
        when (currentItem.selectedState) {
            SelectedState.SELECTED -> currentItem.selectedState = SelectedState.UNSELECTED
            SelectedState.UNSELECTED, SelectedState.PARTIAL_SELECTED -> currentItem.selectedState =
                SelectedState.SELECTED
        }
        updateChildSelectedItems(currentItem, dataProvider)
        updateParentSelectorItems(currentItem, dataProvider)
    }

    private fun updateChildSelectedItems(
        currentItem: SelectorItem,
        dataProvider: SelectorDataProvider
    ) {
        // Only a fully on or off item forces its descendants, and selected always leaves one of
        // those two states, so the PARTIAL_SELECTED branch is not reached from it.
        when (currentItem.selectedState) {
            SelectedState.SELECTED, SelectedState.UNSELECTED -> {
                val selectedState = currentItem.selectedState
                val children = currentItem.children
                children.changeAllChildrenSelectedState(selectedState == SelectedState.SELECTED)
            }
            else -> {
                // 部分选中状态，不需要改变子节点状态
            }
        }
    }

    /**
     * Recursively sets descendants at any depth to SELECTED when flag is true and UNSELECTED
     * otherwise; a null list does nothing.
     */
    private fun List<SelectorItem>?.changeAllChildrenSelectedState(flag: Boolean) =
        this?.forEach { child ->
            fun SelectorItem.changeChildSelectedState(flag: Boolean) {
                this.selectedState = if (flag) SelectedState.SELECTED else SelectedState.UNSELECTED
                this.children?.forEach { innerChild ->
                    innerChild.changeChildSelectedState(flag)
                }
            }
            child.changeChildSelectedState(flag)
        }

    /**
     * Re-derives the parent's state from its children and recurses upward, stopping at the root or
     * at a parent whose state does not change. Example: P has children A and B, all UNSELECTED;
     * selecting A makes P PARTIAL_SELECTED, then selecting B leaves every child SELECTED, so P
     * becomes SELECTED and its own parent is rechecked.
     */
    private fun updateParentSelectorItems(
        currentItem: SelectorItem,
        dataProvider: SelectorDataProvider
    ) {
        val parentItem = dataProvider.getParentSelectorItemByChildId(currentItem.id) ?: return
        val children = parentItem.children
        when {
            children?.all { it.selectedState == SelectedState.SELECTED } == true -> if (parentItem.selectedState != SelectedState.SELECTED) {
                parentItem.selectedState = SelectedState.SELECTED
                updateParentSelectorItems(parentItem, dataProvider)
            }
            // Any child SELECTED or PARTIAL_SELECTED makes the parent PARTIAL_SELECTED; a null
            // children list falls through to UNSELECTED.
            children?.any {
                it.selectedState == SelectedState.SELECTED || it.selectedState == SelectedState.PARTIAL_SELECTED
            } == true -> if (parentItem.selectedState != SelectedState.PARTIAL_SELECTED) {
                parentItem.selectedState = SelectedState.PARTIAL_SELECTED
                updateParentSelectorItems(parentItem, dataProvider)
            }
            else -> if (parentItem.selectedState != SelectedState.UNSELECTED) {
                parentItem.selectedState = SelectedState.UNSELECTED
                updateParentSelectorItems(parentItem, dataProvider)
            }
        }
    }
}
