/*
 * Toggles one child of a two-level multi-select list and keeps its parent's state in step.
 * Selecting the un-limit child (isUnLimitItem), or any child that leaves only the un-limit child
 * unselected, makes the parent SELECTED. Any other selection leaves the parent PARTIAL_SELECTED
 * and turns off a selected un-limit child. Deselecting a plain child also drops the un-limit
 * child, and clears the parent once no child stays selected.
 */
package com.talravel.crossborder.mvp.fabric.view.widget.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.model.strategy.ISelectedStrategy

class FabricTwoLevelMultiSelectedStrategy : ISelectedStrategy {
    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        // Null when the item has no parent; every parent update below is then skipped by the safe
        // calls.
        val level1Item = dataProvider.getParentSelectorItemByChildId(item.id)
        if (item.selectedState == SelectedState.UNSELECTED) {
            item.selectedState = SelectedState.SELECTED
            // Default for the parent; the branches below may raise it to SELECTED.
            level1Item?.selectedState = SelectedState.PARTIAL_SELECTED
            if (item.isUnLimitItem()) {
                // 选中不限
                level1Item?.unselectSelf()
                level1Item?.getChildren { it.isUnLimitItem() }?.firstOrNull()?.selectedState =
                    SelectedState.SELECTED
                level1Item?.selectedState = SelectedState.SELECTED
            } else {
                // 选中非不限
                val unLimitSelectedItem =
                    level1Item?.getChildren { it.selectedState == SelectedState.UNSELECTED }
                // 仅剩不限未选中时，选中不限及一级
                if (unLimitSelectedItem?.size == 1 && unLimitSelectedItem.first().isUnLimitItem()) {
                    // Example: children un-limit, A and B, with A selected; selecting B leaves
                    // only un-limit unselected, so it and the parent become SELECTED.
                    level1Item?.unselectSelf()
                    unLimitSelectedItem.first().selectedState = SelectedState.SELECTED
                    level1Item?.selectedState = SelectedState.SELECTED
                } else {
                    // Otherwise a selected un-limit child is turned off, so it does not stay on
                    // beside a partial pick.
                    level1Item?.getChildren { it.selectedState == SelectedState.SELECTED }?.let {
                        if (it.any { item -> item.isUnLimitItem() }) {
                            val unLimitItems = it.filter { child -> child.isUnLimitItem() }
                            unLimitItems.forEach { unLimitItem ->
                                unLimitItem.selectedState = SelectedState.UNSELECTED
                            }
                        }
                    }
                }
            }
        } else {
            item.selectedState = SelectedState.UNSELECTED
            if (item.isUnLimitItem()) {
                level1Item?.unselectSelf()
            } else {
                level1Item?.selectedState = SelectedState.PARTIAL_SELECTED
                val unLimitItem = level1Item?.getUnLimitChild()
                // Dropping any plain child means the set is no longer complete, so a selected
                // un-limit child is cleared.
                if (unLimitItem?.selectedState == SelectedState.SELECTED) {
                    unLimitItem.selectedState = SelectedState.UNSELECTED
                }
                // orEmpty makes a null child list count as none selected.
                if (level1Item?.getChildren { it.selectedState == SelectedState.SELECTED }
                        .orEmpty().isEmpty()) {
                    level1Item?.selectedState = SelectedState.UNSELECTED
                }
            }
        }
    }
}
