/*
 * List helpers for single or multiple selection over ISelectable items, keeping the flags on the
 * items themselves.
 */
@file:JvmName("ISelectableKt")

package com.talravel.aidata.common.utils.template

import android.view.View

fun <T : ISelectable> List<T>.resetSelectState() {
    this.forEach {
        it.isSelected = false
    }
}

/**
 * Returns the index of the first selected item, or -1 if none is selected.
 */
fun <T : ISelectable> List<T>.getSelectPosition(): Int {
    this.forEachIndexed { index, iSelectable ->
        if (iSelectable.isSelected) {
            return index
        }
    }
    return -1
}

/**
 * All flags are cleared first, so a position out of range, such as 5 on three items, leaves
 * nothing selected.
 */
fun <T : ISelectable> List<T>.singleSelect(position: Int) {
    resetSelectState()
    this.getOrNull(position)?.isSelected = true
}

/**
 * Toggles one item's flag; a position out of range does nothing.
 */
fun <T : ISelectable> List<T>.multiSelect(position: Int) {
    this.getOrNull(position)?.isSelected = !(this.getOrNull(position)?.isSelected ?: false)
}

fun selectStateChange(isSelected: Boolean, vararg views: View) {
    views.forEach {
        it.isSelected = isSelected
    }
}

fun <T : ISelectable> List<T>.getSelectItem(): List<T> {
    val ret = ArrayList<T>()
    this.forEach { iSelectable ->
        if (iSelectable.isSelected) {
            ret.add(iSelectable)
        }
    }
    return ret
}
