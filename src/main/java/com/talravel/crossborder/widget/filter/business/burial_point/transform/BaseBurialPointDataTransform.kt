/*
 * Shared base for the burial-point transforms, which turn a FilterEntity's selected child items
 * into FilterBurialPointBean records, using itemType_2 as the selector key and joinWithSplit to
 * merge several values into one string.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.transform

import com.talravel.crossborder.widget.filter.business.burial_point.base.IBurialPointDataTransform
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

abstract class BaseBurialPointDataTransform : IBurialPointDataTransform {

    companion object {
        const val SPLIT = ""
        fun joinWithSplit(values : List<String>):String{
            return values.joinToString(SPLIT)
        }
    }

    /**
     * Each subclass calls this once per transform, so all beans produced for one entity share the
     * same key.
     */
    fun transformToSelectorKey(entity : FilterEntity<*>) : String{
        return entity.itemType_2
    }

    abstract fun transformToDisplayName(entity : FilterEntity<*> , item : FilterChildItem<*>) : String
    abstract fun transformToSelectValue(entity : FilterEntity<*> , item : FilterChildItem<*>) : String

}
