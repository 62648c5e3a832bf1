/*
 * Single selection that calls resetAllSelectedItem, then marks the chosen item and each ancestor
 * SELECTED, climbing until no parent is returned.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem

class MultiLevelLeafSingleSelectedStrategy : ISelectedStrategy {

    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        // Choosing an item that is already SELECTED changes nothing, so no reset happens.
        if (item.selectedState == SelectedState.SELECTED) {
            return
        }
        dataProvider.resetAllSelectedItem()
        var curItem: SelectorItem?= item
        do {
            curItem!!.selectedState = SelectedState.SELECTED
            curItem = dataProvider.getParentSelectorItemByChildId(curItem.id?:"")
        } while (curItem != null)
    }
}
