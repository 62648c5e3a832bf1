/*
 * Single selection with no early exit: every call runs resetAllSelectedItem, then marks the item
 * SELECTED, so reselecting the same item also resets first.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem

class SingleSelectedStrategy : ISelectedStrategy {

    override fun selected(item: SelectorItem, dataProvider: SelectorDataProvider) {
        dataProvider.resetAllSelectedItem()
        item.selectedState = SelectedState.SELECTED
    }
}
