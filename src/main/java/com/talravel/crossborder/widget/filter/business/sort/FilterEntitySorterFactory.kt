/*
 * Maps a filter item type string to the sorter object for its module, so callers can get a sorter
 * from the item type alone.
 */
package com.talravel.crossborder.widget.filter.business.sort

import com.talravel.crossborder.widget.filter.model.FilterItemType
import com.talravel.crossborder.widget.filter.support.sort.BaseFilterEntitySorter

object FilterEntitySorterFactory {

    /**
     * The module is looked up first; only Site, Social, FABRIC and IMAGE_SEARCH give a sorter, and
     * any other result gives null, which callers must handle. Each call returns the same shared
     * object instance.
     */
    fun getFilterEntitySorter(itemType: String): BaseFilterEntitySorter? {
        return when (FilterItemType.Module.getModuleByFilterItemType(itemType)) {
            FilterItemType.Module.Site -> SiteFilterEntitySorter
            FilterItemType.Module.Social -> SocialFilterEntitySorter
            FilterItemType.Module.FABRIC -> FabricFilterEntitySorter
            FilterItemType.Module.IMAGE_SEARCH -> CameraFilterEntitySorter
            else -> null
        }
    }

}
