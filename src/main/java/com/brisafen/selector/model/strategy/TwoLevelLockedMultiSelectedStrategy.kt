/*
 * Two-level multi-selection locked to one parent: choosing a child under a parent other than the
 * currently selected one resets everything first. Each change leaves the parent PARTIAL_SELECTED,
 * SELECTED or UNSELECTED. Selecting a child whose id passes isUnLimitId selects all its siblings,
 * and unselecting that child resets everything.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.support.SelectorItemIdGenerator.isUnLimitId

/**
 * 二级多选，只能选择同一父级下的item，选择其他父级下的item时重置已选项
 */
class TwoLevelLockedMultiSelectedStrategy: ISelectedStrategy {

    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        if (item.selectedState == SelectedState.UNSELECTED) {
            // Lock check: the first originItems entry in any non-UNSELECTED state is compared with
            // the new item's parent, and a mismatch triggers resetAllSelectedItem.
            val selectedItem = dataProvider.originItems.firstOrNull {
                it.selectedState != SelectedState.UNSELECTED
            }
            val curParentItem = dataProvider.getParentSelectorItemByChildId(item.id)
            if (selectedItem != null && selectedItem != curParentItem) {
                dataProvider.resetAllSelectedItem()
            }
            item.selectedState = SelectedState.SELECTED
            curParentItem?.selectedState = SelectedState.PARTIAL_SELECTED
            if (isUnLimitId(item.id)) {
                curParentItem?.children?.forEach {
                    it.selectedState = SelectedState.SELECTED
                }
                curParentItem?.selectedState = SelectedState.SELECTED
            } else {
                if (curParentItem == null) return
                val children = curParentItem.children?: return
                // The list holds the still-UNSELECTED siblings. Example: children X (passes
                // isUnLimitId), A and B, with A already chosen; choosing B leaves only X, so X and
                // the parent become SELECTED.
                val unLimitItems = children.filter {
                    it.selectedState == SelectedState.UNSELECTED
                }
                if (unLimitItems.size == 1 && isUnLimitId(unLimitItems.first().id)) {
                    unLimitItems.first().selectedState = SelectedState.SELECTED
                    curParentItem.selectedState = SelectedState.SELECTED
                }
            }
        } else {
            item.selectedState = SelectedState.UNSELECTED
            if (isUnLimitId(item.id)) {
                dataProvider.resetAllSelectedItem()
            } else {
                val parentItem = dataProvider.getParentSelectorItemByChildId(item.id)
                // Removing an ordinary child drops the parent to PARTIAL_SELECTED, clears a
                // selected isUnLimitId sibling, and sets the parent UNSELECTED if no child remains
                // SELECTED.
                parentItem?.selectedState = SelectedState.PARTIAL_SELECTED
                val unLimitSelectItem = parentItem?.children?.firstOrNull { curItem ->
                    isUnLimitId(curItem.id) && curItem.selectedState == SelectedState.SELECTED
                }
                if (unLimitSelectItem != null) {
                    unLimitSelectItem.selectedState = SelectedState.UNSELECTED
                }
                if (parentItem?.children?.none {
                        it.selectedState == SelectedState.SELECTED
                    } == true) {
                    parentItem.selectedState = SelectedState.UNSELECTED
                }
            }
        }
    }
}
