/*
 * Register that adds no filter items: injectFilterItem leaves the list unchanged, and automatic
 * sorting stays enabled.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterEntity

class EmptyFilterItemRegister : BaseFilterItemRegister() {
    override fun isEnableAutoSort(): Boolean {
        return true
    }

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {

    }
}
