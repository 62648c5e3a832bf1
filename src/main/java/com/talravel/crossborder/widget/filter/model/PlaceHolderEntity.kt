/*
 * Models a filter whose only option is one "自定义" child item holding a custom value of type T.
 * Assigning childItem writes the value into that child, selects or clears it through
 * updateSelectByNameCollection, and moves dataState between INITER and FINISH. With
 * inflateDefaultData false there is no child, so assignments are ignored.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleSelect

abstract class PlaceHolderEntity<T>(
    layoutType: FilterLayoutType,
    itemType: String,
    groupName: String,
    defaultSelectName: String = "不限",
    childItem: T? = null,
    affectedRule: AssociateRule = AssociateRule.ALWAYS_SHOW,
    filterGroupName: String = "",
    var inflateDefaultData: Boolean = true,
    uiOption: UIOptionBean = UIOptionBean()
) : FilterEntity<T>(
    layoutType,
    itemType,
    groupName,
    if (inflateDefaultData) listOf(FilterChildItem<T>("自定义", childItem, false, true)) else listOf(),
    defaultSelectName,
    affectedRule = affectedRule,
    uiOption = uiOption,
    filterGroupName = filterGroupName
) {

    private var mChildItem: T? = null

    open var childItem: T?
        get() = mChildItem
        set(item) {
        // With inflateDefaultData false there is no child to hold the value, so mChildItem and
        // dataState stay unchanged.
        if (childItems.isEmpty()) return
        mChildItem = item
        //记录自定义选中内容
        childItems.firstOrNull()?.apply {
            this.item = item
        }
        // A null value clears the custom selection and falls back to the default name. Any
        // non-null value counts as a finished custom choice.
        dataState = if (mChildItem == null) {
            updateSelectByNameCollection(null)
            DataState.INITER
        } else {
            updateSelectByNameCollection(listOf("自定义"))
            DataState.FINISH
        }
        }

    init {
        // mChildItem is cleared again right after this call, so only the child's item and select
        // state keep the value.
        if (inflateDefaultData) {
            this.childItem = childItem
            mChildItem = null
        }
    }

    /**
     * The name to select is the first element of a list, otherwise defaultSelectName. For example,
     * null with the default "不限" matches no child, so everything is deselected. With a default of
     * "自定义", the same null selects the child.
     */
    override fun updateSelectByNameCollection(newValue: Any?, isReset: Boolean) {
        val targetName = when (newValue) {
            is List<*> -> newValue?.firstOrNull()
            else -> null
        } ?: defaultSelectName

        childItems.any {
            it.itemName == targetName
        }.let {
            //遍历 更新选中状态
            childItems.resetSelectState()
            if (it) {
                childItems.singleSelect(0)
            }
        }
    }

    val customSelectItemName: String get() = "自定义"
}
