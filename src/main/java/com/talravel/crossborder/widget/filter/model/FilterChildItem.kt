/*
 * Holds a selectable filter option with a display name and an optional typed payload. Subclasses
 * override the group hooks to behave as groups. The companion joins a name and an id with a fixed
 * separator, and splits such a string back into a map under key_item_name and key_id.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.ISelectable

open class FilterChildItem<T>(
    var itemName: String,
    var item: T?,
    override var isSelected: Boolean = false,
    var isCustomItem: Boolean = false,
    var isExpandMore: Boolean = false,
    var fType: Class<T>? = null,
    var renameAuxiliaryID: String? = null
) : ISelectable {

    open val selectChildItem: List<FilterChildItem<*>> get() {
        return listOf()
    }

    /** [item] as an [R], or null when it is not one. */
    @JvmName("getItemAs")
    inline fun <reified R> getItem(): R? = item as? R

    open fun checkIsShowMore(): Boolean {
        return isExpandMore
    }

    fun checkIsUnLimit(): Boolean {
        return itemName.checkIsUnLimit()
    }

    open fun cloneObj(): FilterChildItem<T> {
        // The clone keeps only the name; item and all flags fall back to their defaults.
        return FilterChildItem(this.itemName, null)
    }

    open fun hasChild(): Boolean {
        return false
    }

    companion object {
        fun renameItemName(originName: String, id: String): String {
            // A blank id leaves the name unchanged, so splitting it later yields a null key_id.
            return if (id.isNotBlank()) "$originName&#&#*+-()））（）$id" else originName
        }

        fun splitRenameItemName(renameItemName: String): Map<String, String?> {
            // Parts after the second are dropped if the separator occurs more than once.
            return renameItemName.split("&#&#*+-()））（）").run {
                mapOf(
                    "key_item_name" to getOrNull(0),
                    "key_id" to getOrNull(1)
                )
            }
        }
    }
}
