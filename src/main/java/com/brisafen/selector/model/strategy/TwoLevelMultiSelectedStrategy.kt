/*
 * Two-level multi-selection without the single-parent lock: each call toggles one child and
 * updates its parent and any sibling whose id passes isUnLimitId. Any non-UNSELECTED state,
 * including PARTIAL_SELECTED, counts as selected and turns UNSELECTED.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.support.SelectorItemIdGenerator.isUnLimitId

/**
 * 二级多选，子级带“不限”选项
 */
class TwoLevelMultiSelectedStrategy : ISelectedStrategy {

    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        val curItem = item
        // The parent is looked up once, before any state changes, and may be null, so each parent
        // access is null-safe.
        val parentItem = dataProvider.getParentSelectorItemByChildId(curItem.id)
        if (curItem.selectedState == SelectedState.UNSELECTED) {
            curItem.selectedState = SelectedState.SELECTED
            parentItem?.selectedState = SelectedState.PARTIAL_SELECTED
            if (isUnLimitId(curItem.id)){
                parentItem?.selectSelf()
            } else {
                val unselectItems = parentItem?.getChildren {
                    it.selectedState == SelectedState.UNSELECTED
                }
                // When the only UNSELECTED child left is the isUnLimitItem one, selecting the last
                // ordinary child also selects it and marks the parent SELECTED.
                if (unselectItems != null && unselectItems.size == 1 && unselectItems.first().isUnLimitItem()) {
                    unselectItems.first().selectedState = SelectedState.SELECTED
                    parentItem?.selectedState = SelectedState.SELECTED
                }
            }
        } else {
            curItem.selectedState = SelectedState.UNSELECTED
            if (curItem.isUnLimitItem()) {
                parentItem?.unselectSelf()
            } else {
                parentItem?.selectedState = SelectedState.PARTIAL_SELECTED
                // Unselecting an ordinary child clears a selected isUnLimitItem sibling, and the
                // parent ends UNSELECTED when no SELECTED child is found.
                val child = parentItem?.getUnLimitChild()
                if (child?.selectedState == SelectedState.SELECTED) {
                    child.selectedState = SelectedState.UNSELECTED
                }
                val selectItems = parentItem?.getChildren {
                    it.selectedState == SelectedState.SELECTED
                }
                if (selectItems.isNullOrEmpty()) {
                    parentItem?.selectedState = SelectedState.UNSELECTED
                }
            }
        }
    }
}
