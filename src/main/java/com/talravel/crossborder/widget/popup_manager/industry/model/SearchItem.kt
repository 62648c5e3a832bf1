/*
 * Represents one category search result as a level path, and records its selection by editing a
 * list of chosen paths that it holds by reference.
 */
package com.talravel.crossborder.widget.popup_manager.industry.model

import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.template.ISelectable

data class SearchItem(
    val levelList: List<String>,
    var originSelectList: MutableList<List<String>> = mutableListOf(),
    var isDataCommit: Boolean = false,
    override var isSelected: Boolean = false
) : ISelectable {

    val displayName: String
        get() = levelList.toString("/")

    /**
     * This method never changes isSelected itself. In multi-select, the current isSelected decides
     * whether the path is removed or added, and a path already in the list is not added again. In
     * single select, the list is reset to this path alone.
     */
    fun updateSelect(isMultiSelect: Boolean) {
        if (isMultiSelect) {
            if (isSelected) {
                originSelectList.remove(levelList)
            } else {
                if (!originSelectList.contains(levelList)) {
                    originSelectList.add(levelList)
                }
            }
        } else {
            originSelectList.clear()
            originSelectList.add(levelList)
        }
    }


}
