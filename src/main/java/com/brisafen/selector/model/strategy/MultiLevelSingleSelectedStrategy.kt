/*
 * Single selection that, unless the item is already SELECTED, calls resetAllSelectedItem and marks
 * only that item, with no ancestor update.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem

class MultiLevelSingleSelectedStrategy : ISelectedStrategy {

    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        if (item.selectedState == SelectedState.SELECTED) {
            return
        }
        dataProvider.resetAllSelectedItem()
        item.selectedState = SelectedState.SELECTED
    }
}
