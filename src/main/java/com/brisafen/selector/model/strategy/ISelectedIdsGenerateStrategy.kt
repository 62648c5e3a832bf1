/*
 * Contract for turning a SelectorDataProvider's selection into nested lists of id strings.
 */
package com.brisafen.selector.model.strategy

import com.brisafen.selector.model.SelectorDataProvider

/**
 * 生成所有已选中item的ids
 */
interface ISelectedIdsGenerateStrategy {
    fun getSelectedItems(dataProvider: SelectorDataProvider) : List<List<String>>
}
