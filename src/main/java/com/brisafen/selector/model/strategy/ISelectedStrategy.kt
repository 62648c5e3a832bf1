/*
 * Contract for strategies that update selection states in a SelectorDataProvider when one item is
 * chosen.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectorDataProvider
import com.brisafen.selector.model.bean.SelectorItem

interface ISelectedStrategy {
    fun selected(item: SelectorItem, dataProvider: SelectorDataProvider)
}
