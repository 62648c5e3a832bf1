/*
 * Builds the text shown for a filter's current selection. Selector entities read their single
 * childItem, which may be a String or a DateBean. Other entities first look for a DateBean among
 * the selected children, then check for a custom date leaf in the two-level expand-only layout. A
 * date range shows only the start date when both ends are equal, otherwise start and end joined by
 * 至. Every unhandled case returns selectValue unchanged.
 */
package com.talravel.crossborder.widget.filter.support.data_convert

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SelectorFilterEntity

open class DefaultDataDisplayConvert : IDataDisplayConvert {

    override fun convertSelectValueToDisplayName(
        entity: FilterEntity<*>,
        selectValue: String
    ): String {
        if (entity is SelectorFilterEntity) {
            // An empty selection shows defaultSelectName even when childItem is still set.
            if (entity.childItem == null || entity.selectChildItem.isEmpty()) {
                return entity.defaultSelectName
            }
            val childItem = entity.childItem
            when (childItem) {
                is String -> return childItem.ifBlank { entity.defaultSelectName }
                is DateBean -> {
                    if (childItem.hasNoData()) {
                        return entity.defaultSelectName
                    }
                    // Here a custom desc is shown as its own label, and every other DateBean shows
                    // its range; for example, start A and end B give "A至B".
                    return if (childItem.desc == "自定义") {
                        childItem.desc
                    } else {
                        val startDate = childItem.startDate
                        val endDate = childItem.endDate
                        if (startDate == endDate) {
                            startDate
                        } else {
                            "${startDate}至${endDate}"
                        }
                    }
                }

                else -> {}
            }
        } else {
            val lastChildItem = entity.childItems.lastOrNull()
            // Only the last child's payload decides whether this entity holds date options;
            // earlier children are not checked.
            if (lastChildItem?.item is DateBean) {
                var targetItem: FilterChildItem<*>? = null
                for (childItem in entity.selectChildItem) {
                    if (childItem.itemName == selectValue) {
                        targetItem = childItem
                        break
                    }
                }
                // If no selected child's itemName equals selectValue, the raw selectValue is
                // shown.
                val item = targetItem ?: return selectValue
                val dateBean = if (item.item is DateBean) {
                    item.item as DateBean?
                } else null
                if (dateBean == null || dateBean.hasNoData()) {
                    return entity.defaultSelectName
                }
                // This is the reverse of the selector branch: a custom or blank desc shows the
                // range, and any other desc is shown as the preset label.
                return if (dateBean.desc == "自定义" || dateBean.desc.isBlank()) {
                    if (dateBean.startDate == dateBean.endDate) {
                        dateBean.startDate
                    } else {
                        "${dateBean.startDate}至${dateBean.endDate}"
                    }
                } else {
                    dateBean.desc
                }
            }
            // This is also reached when the last child is not a date; it applies only to custom
            // leaf items carrying a DateBean in this layout.
            if (entity.hasMultiLevel() &&
                entity.layoutType == FilterLayoutType.TITLE_WITH_TWO_LEVEL_ONLY_EXPAND_LIST
            ) {
                val childItem = entity.leafNodeSelectChildItem
                val dateItem = if (childItem != null) {
                    childItem.item as? DateBean
                } else null
                if ((childItem?.isCustomItem == true) && dateItem != null) {
                    if (dateItem.startDate == dateItem.endDate) {
                        return dateItem.startDate
                    }
                    return "${dateItem.startDate}至${dateItem.endDate}"
                }
            }
        }
        // This is the fallback for unmatched payload types, non-custom leaves and any other
        // layouts.
        return selectValue
    }
}
