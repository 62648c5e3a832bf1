/*
 * Resolves an item-type string to its FilterItemType.Module, then maps that module to a singleton
 * grouper.
 */
package com.talravel.crossborder.widget.filter.business.group

import com.talravel.crossborder.widget.filter.model.FilterItemType
import com.talravel.crossborder.widget.filter.support.group.BaseFilterEntityGrouper

object FilterEntityGroupFactory {

    fun getFilterEntityGrouper(itemType: String): BaseFilterEntityGrouper? {
        val moduleByItemType = FilterItemType.Module.getModuleByFilterItemType(itemType)
        // Only Site, IMAGE_SEARCH, Social and FABRIC map to a grouper; any other module value
        // yields null, so callers must handle a missing grouper. Each branch returns the same
        // object instance on every call.
        return when (moduleByItemType) {
            FilterItemType.Module.Site -> SiteBorderFilterEntityGrouper
            FilterItemType.Module.IMAGE_SEARCH -> CameraFilterEntityGrouper
            FilterItemType.Module.Social -> SocialPicFilterEntityGrouper
            FilterItemType.Module.FABRIC -> FabricFilterEntityGrouper
            else -> {
                null
            }
        }
    }
}
