/*
 * Represents a filter option that is also a group of typed child options. The setters keep derived
 * flags in step: a groupName of "不限" sets isUnLimit, and assigning children sets isSupportUnLimit
 * when any child checkIsUnLimit. The init block writes through these setters, so constructor
 * arguments get the same flags.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.utils.template.getSelectItem

open class FilterChildItemGroup<F, S>(
    groupName: String,
    group: F?,
    var sType: Class<S>? = null,
    children: List<FilterChildItem<S>>? = null
) : FilterChildItem<F>(groupName, group){

    var groupName: String = ""
        set(value) {
            field = value
            isUnLimit = value == "不限"
        }

    var group: F? = null

    var children: List<FilterChildItem<S>>? = null
        set(value) {
            field = value
            isSupportUnLimit = value?.any { it.checkIsUnLimit() } == true
        }

    var isUnLimit: Boolean = false

    /**
     * Although this starts true, the init block reassigns children, so null or unflagged children
     * leave it false.
     */
    var isSupportUnLimit: Boolean = true

    init {
        this.group = group
        this.children = children
        this.groupName = groupName
    }

    override val selectChildItem: List<FilterChildItem<S>> get() {
        return children?.getSelectItem() ?: listOf()
    }

    override fun cloneObj(): FilterChildItemGroup<F, S> {
        // The clone carries the name and item but has no children.
        return FilterChildItemGroup(this.itemName, this.item)
    }

    override fun checkIsShowMore(): Boolean {
        // Only the first child's flag decides the result.
        return children?.firstOrNull()?.checkIsShowMore() ?: false
    }

    override fun hasChild(): Boolean {
        return true
    }
}
