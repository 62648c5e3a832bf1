/*
 * Multi-select three-column derivation. It switches an entity between the one-level and two-level
 * multi-select layouts. The entity must start in the multi-select placeholder, or already be
 * dynamic and sitting in one of the two layouts listed here.
 */
package com.talravel.crossborder.widget.filter.support.dynamicLayout

import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 多选3列动态布局，比如单层：FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN 双层：
 * FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL，动态布局判断只需判断第一个FirstLevel是否包含子对象，包含切换至双层模式
 *
 */
object TitleMultiWith3ColumnLevelDynamicDerivation : BaseDynamicLayoutDerivation() {

    override fun getDynamicLayoutType(): FilterLayoutType {
        return FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_LEVEL_DYNAMIC
    }

    /**
     * Only these two types allow an entity that is already dynamic to be derived again on later
     * passes.
     */
    override fun getSupportLayoutTypeList(): List<FilterLayoutType> {
        return listOf(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
        )
    }

    /**
     * 动态布局推导，根据第一项是否包含子项切换动态布局
     */
    override fun onLayoutDerivation(entity: FilterEntity<*>) {
        // Only the first child is inspected: if it has children, the two-level layout is chosen.
        // An empty childItems list, or a first child without children, chooses the single-level
        // layout even if later children are nested.
        val childItem = entity.childItems.firstOrNull()
        if (childItem != null && childItem.hasChild()) {
            entity.layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL
        } else {
            entity.layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN
        }
    }

}
