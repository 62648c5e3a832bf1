/*
 * Template for switching an entity's layout type based on its data. layoutDerivation proceeds for
 * an entity still in the placeholder dynamic type, or for one already marked dynamic whose
 * layoutType is in the supported list. On the first pass it stores the placeholder in
 * dynamicLayout; then onLayoutDerivation lets the subclass pick the concrete layoutType.
 */
package com.talravel.crossborder.widget.filter.support.dynamicLayout

import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 动态布局推导抽象类。
 *  可以实现不同supportLayoutTypeList下的[layoutDerivation]来判别并切换布局
 *
 */
abstract class BaseDynamicLayoutDerivation {

    /**
     * 当前动态布局类型
     */
    abstract fun getDynamicLayoutType(): FilterLayoutType


    /**
     * 支持的布局类型
     */
    abstract fun getSupportLayoutTypeList(): List<FilterLayoutType>


    /**
     * 动态布局推导，根据数据切换动态布局
     */
    fun layoutDerivation(entity: FilterEntity<*>) {
        if (!checkDynamicLayout(entity.layoutType, entity.isDynamicLayout)) {
            return
        }
        // Stores the placeholder before the subclass overwrites layoutType, so
        // DynamicLayoutDerivationContext can still match this entity later.
        if (!entity.isDynamicLayout) {
            entity.dynamicLayout = entity.layoutType
            entity.isDynamicLayout = true
        }
        onLayoutDerivation(entity)
    }

    /**
     * 检查当前布局是否需要动态推导
     */
    private fun checkDynamicLayout(
        currentLayoutType: FilterLayoutType,
        dynamicLayout: Boolean
    ): Boolean {
        // A not-yet-dynamic entity passes only while it is in the placeholder type, and this early
        // return skips filling the cache.
        if (!dynamicLayout && currentLayoutType == getDynamicLayoutType()) {
            return true
        }
        // The supported types are filled in once, lazily, and kept for the instance's lifetime.
        if (mSupportDynamicLayoutTypeList.isEmpty()) {
            mSupportDynamicLayoutTypeList.addAll(getSupportLayoutTypeList())
        }
        if (!dynamicLayout) {
            return false
        }
        // An entity already marked dynamic but moved to an unlisted layout is no longer
        // re-derived.
        if (!mSupportDynamicLayoutTypeList.contains(currentLayoutType)) {
            return false
        }
        return true
    }

    private val mSupportDynamicLayoutTypeList = mutableListOf<FilterLayoutType>()

    abstract fun onLayoutDerivation(entity: FilterEntity<*>)

}
