/*
 * Picks the stateless transform object for a FilterEntity by its layoutType, so callers can run
 * transform without knowing which layout produced the selection.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.transform

import com.talravel.crossborder.widget.filter.business.burial_point.base.IBurialPointDataTransform
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

object BurialPointTransformFactory {

    fun getTransform(entity : FilterEntity<*>) : IBurialPointDataTransform{
        return when(entity.layoutType){
            // Check and switch layouts both report at most one bean, the first selected child.
            FilterLayoutType.TITLE_CHECK , FilterLayoutType.TITLE_SWITCH -> SwitchBurialPointDataTransform
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN -> IntervalBurialPointDataTransform
            // These layouts have no transform, so passing one throws IllegalStateException and
            // callers must leave them out before asking.
            FilterLayoutType.PADDING,
            FilterLayoutType.TITLE_WITH_KEYWORDS_INPUT,
            FilterLayoutType.NULL,
            FilterLayoutType.TITLE_GROUP -> throw IllegalStateException("不支持的布局类型")
            else -> {
                // Every other layout is routed by isMultiLevelLayout, to the parent/child pair
                // transform or to the flat per-item one.
                if (entity.layoutType.isMultiLevelLayout){
                    TwoLevelBurialPointDataTransform
                } else {
                    OneLevelBurialPointDataTransform
                }
            }
        }
    }
}
