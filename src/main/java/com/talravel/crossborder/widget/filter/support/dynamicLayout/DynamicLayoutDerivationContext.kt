/*
 * Maps an entity to the singleton derivation for its dynamic family. It checks layoutType, which
 * holds the placeholder before the first pass, and dynamicLayout, which holds it after layoutType
 * is replaced by a concrete type. The single-select family is checked first, and null means the
 * entity has no dynamic layout.
 */
package com.talravel.crossborder.widget.filter.support.dynamicLayout

import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 动态布局对象
 */
object DynamicLayoutDerivationContext {

    /**
     * 获取动态布局切换实例
     */
    fun obtainLayoutDerivation(entity: FilterEntity<*>): BaseDynamicLayoutDerivation? {
        var result: BaseDynamicLayoutDerivation? = null
        if (entity.layoutType == FilterLayoutType.TITLE_WITH_3_COLUMN_LEVEL_DYNAMIC ||
            entity.dynamicLayout == FilterLayoutType.TITLE_WITH_3_COLUMN_LEVEL_DYNAMIC
        ) {
            result = TitleWith3ColumnLevelDynamicDerivation
        } else if (entity.layoutType == FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_LEVEL_DYNAMIC ||
            entity.dynamicLayout == FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_LEVEL_DYNAMIC
        ) {
            result = TitleMultiWith3ColumnLevelDynamicDerivation
        }
        return result
    }


}
