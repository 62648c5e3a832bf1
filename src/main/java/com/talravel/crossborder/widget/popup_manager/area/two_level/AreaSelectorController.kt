/*
 * Searches a two-level area selector's items and converts its selection between two shapes. Each
 * selected entry from SelectorManager is an id list led by its parent id. getSelectedItems folds
 * these entries into a parent-to-children map, and transformSelectedMapToList expands such a map
 * back into [parent, child] pairs.
 */
package com.talravel.crossborder.widget.popup_manager.area.two_level

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.support.ext.isUnLimitId

class AreaSelectorController(
    private val selectorManager: SelectorManager
) {

    fun getSearchResults(keyword: String): List<SelectorItem> {
        val selectorItemMaps = selectorManager.getAllSelectorItems()
        val results = mutableMapOf<String, SelectorItem>()
        selectorItemMaps.forEach {
            // Only items above level 1 can match, by a case-insensitive substring of their path;
            // an empty keyword matches all of them.
            val match = if (it.value.level > 1) {
                it.value.path.lowercase().contains(keyword.lowercase())
            } else {
                false
            }
            if (match) {
                results[it.key] = it.value
            }
        }
        return results.values.toList()
    }

    fun getSelectedItems(): Map<String, List<String>> {
        val selectIds = selectorManager.getSelectedItems()
        if (selectIds.isEmpty()) {
            return emptyMap()
        }
        // Each id list must be non-empty because its first element is the parent; for example
        // [[A,a1],[A,a2],[B]] becomes {A:[a1,a2], B:[]}.
        val parentIdMaps = selectIds.groupBy {
            it.first()
        }
        return parentIdMaps.mapValues {
            it.value.flatMap { idList ->
                //因为刚刚groupBy后得到的数据是一个 Map 要取所有的value值 value 再 flatMap 就成了一个 List...
                idList.subList(1, idList.size)
            }
        }
    }

    fun transformSelectedMapToList(selectIds: Map<String, List<String>>): List<List<String>> {
        return selectIds.flatMap {
            val parentId = it.key
            // Children whose id isUnLimitId are left out, so {B:[]} with children b1 and b2 gives
            // [[B,b1],[B,b2]], and an unknown parent gives no pairs.
            val ids = it.value.ifEmpty {
                //当没有选中地区Id子集 默认全选
                selectorManager
                    .getAllSelectorItems()[parentId]
                    ?.children
                    ?.filter { s ->
                        !s.id.isUnLimitId()
                    }
                    ?.map { s ->
                        s.id
                    }
            }.orEmpty()
            ids.map { id ->
                listOf(parentId, id)
            }
        }
    }
}
