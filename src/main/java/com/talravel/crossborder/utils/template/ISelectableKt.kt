/*
 * Selection helpers for lists of ISelectable items and for plain views. They clear selections,
 * handle single and multiple choice, and read back what is chosen.
 */
package com.talravel.crossborder.utils.template

import android.view.View
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup

/**
 * <p>
 * 默认未选中
 */
fun <T : ISelectable> List<T>.resetSelectState() {
    for (selectable in this) {
        selectable.isSelected = false
    }
}

/**
 * <p>
 * 全部选中
 */
fun <T : ISelectable> List<T>.selectAllItem() {
    for (selectable in this) {
        selectable.isSelected = true
    }
}


/**
 * <p>
 * 返回第一个选中项的位置，没有选中项时返回 -1
 */
fun <T : ISelectable> List<T>.getSelectPosition(): Int {
    return indexOfFirst { it.isSelected }
}

/**
 * <p>
 * 重置多选类型状态
 */
fun <T : FilterChildItem<*>> List<T>.resetMultiSelectState() {
    for (item in this) {
        item.isSelected = false

        if (item is FilterChildItemGroup<*, *>) {
            item.children?.resetSelectState()
        }
    }
}

/**
 * <p>
 * 单选，根据选中位置重置选中状态
 * @param position 点击选中的位置
 */
fun <T : ISelectable> List<T>.singleSelect(position: Int) {
    // Clearing first keeps at most one item selected; getOrNull makes an out-of-range position,
    // such as -1 or 5 in a three-item list, leave every item unselected.
    resetSelectState()
    getOrNull(position)?.isSelected = true
}

/**
 * <p>
 * 单选，根据条件筛选重置选中状态
 */
fun <T : ISelectable> List<T>.singleUnLimit(match: (T) -> Boolean) {
    resetSelectState()
    // Only the first item matching the predicate is selected, even when several match; with no
    // match all stay unselected.
    find(match)?.isSelected = true
}
/**
 * <p>
 * 返回第一个满足条件的Item
 */
fun <T : ISelectable> List<T>.getUnLimitItem(match: (T) -> Boolean):T? {
    return find(match)
}
/**
 * <p>
 * 根据列表位置，切换该项的选中状态
 */
fun <T : ISelectable> List<T>.multiSelect(position: Int) {
    // Flips the flag at that index, so calling it twice restores the flag; an out-of-range index
    // does nothing.
    getOrNull(position)?.isSelected = !(getOrNull(position)?.isSelected ?: false)
}


/**
 * <p>
 * 重置ISelect子类View控件的选中状态
 */
fun selectStateChange(isSelected: Boolean, vararg views: View) {
    views.forEach { it.isSelected = isSelected }
}

/**
 * <p>
 * 返回列表中选中的Item
 */
fun <T : ISelectable> List<T>.getSelectItem(): MutableList<T> {
    val result = mutableListOf<T>()
    for (t in this) {
        if (t.isSelected) result.add(t)
    }
    return result
}
