/*
 * Top level node of the selection tree, with a flag for whether its children allow several choices
 * and an optional search path helper. Its id defaults to an empty string when the label counts as
 * the unlimited option, and otherwise to the label.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.industry.model.SearchPathHelper

class FirstItem(
    displayName: String,
    id: String = if (displayName.checkIsUnLimit()) "" else displayName,
    children: MutableList<Child>? = null,
    var isChildMultiSelect: Boolean = true,
    isSelected: Boolean = false,
    var searchPath: SearchPathHelper? = null,
    enDisplayName: String = ""
) : Node(
    parentName = "",
    displayName = displayName,
    id = id,
    children = children,
    isSelected = isSelected,
    enDisplayName = enDisplayName
) {
    /**
     * True once at least one child is selected or part selected; null children give false.
     */
    fun isChildHasSelect(): Boolean = getSelectChildItem().isNullOrEmpty().not()

    /**
     * Searches children depth-first before checking its own id.
     */
    override fun findNode(id: String): Boolean {
        children?.forEach { child ->
            if (child.findNode(id)) {
                return true
            }
        }
        return super.findNode(id)
    }

}
