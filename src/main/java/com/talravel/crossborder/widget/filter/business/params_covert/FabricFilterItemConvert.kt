/*
 * Builds filter-parameter converters for selector-based filters. Each factory returns an anonymous
 * BaseFilterItemParamsConvert that turns the selected child items into request parameters and
 * turns stored parameters back into display names. The two fabric factories register their params
 * key in the filter value map and delegate to the private helpers at the bottom, choosing between
 * the id field and aliasName. The multi-level converter expands an unlimited child into all of its
 * parent's other children and can also keep plain ids under a separate local key. The switch
 * converter stores either a Boolean or one fixed string value.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity

object FabricFilterItemConvert {

    /**
     * Single-level converter: convert writes the selected ids, or aliasName values when
     * isUseKeyInsideId is set, as a list under paramsKey, and reverseConvert reads the same field
     * back to find each matching child's name.
     */
    fun getFabricFilterParamsConvert(
        layoutFilterItemType: String,
        paramsKey: String, isUseKeyInsideId: Boolean = false
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = layoutFilterItemType

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // paramsKey is registered as the only params key for this item type.
                filterParamsMap.set(getFilterItemType(), listOf(paramsKey))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                setFabricStringParam(selectChildItem, resultMap, paramsKey, isUseKeyInsideId)
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                reverseFabricStringConvert(paramsMap, entity, resultList, paramsKey, isUseKeyInsideId)
            }

        }
    }

    /**
     * Multi-level converter. When localKey is given, it receives plain ids, while paramsKey
     * receives ids or alias names depending on isUseKeyInsideId.
     */
    fun getFabricMultiFilterParamsConvert(
        layoutFilterItemType: String,
        paramsKey: String,
        localKey: String? = null,
        isUseKeyInsideId: Boolean = false
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = layoutFilterItemType

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(getFilterItemType(), listOf(paramsKey))
            }

            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The base behaviour runs first, so the entries assigned below replace anything
                // the base call put under the same keys.
                super.convertMultiLevel(entity, selectChildItem, resultMap)
                setFabricMultiStringParam(selectChildItem, resultMap, paramsKey, localKey, isUseKeyInsideId)
            }

            override fun reverseMultiLevelConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableMap<String, MutableList<String>>
            ) {
                // When localKey is set, its list of plain ids is what gets read back. The reverse
                // helper accepts a match on either aliasName or id, so both kinds of list resolve.
                reverseFabricMultiStringConvert(paramsMap, entity, resultList, localKey ?: paramsKey, isUseKeyInsideId)
            }
        }
    }

    fun getSwitchFilterParamsConvert(
        itemType: String,
        key: String,
        isReturnBoolean: Boolean,
        value: String = "1"
    ): BaseFilterItemParamsConvert {
        return object : SwitchFilterParamsConvert(itemType, key, isReturnBoolean) {
            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // In Boolean mode, the first selected item is stored only if it really is a
                // Boolean. Any other value, or an empty selection, leaves resultMap untouched.
                if (isReturnBoolean) {
                    (selectChildItem.firstOrNull()?.item as? Boolean)?.let {
                        resultMap[key] = it
                    }
                } else {
                    // In string mode, an item equal to true stores value (by default "1"), and any
                    // other item removes the key. An empty selection changes nothing.
                    selectChildItem.firstOrNull()?.let {
                        if (it.item == true) {
                            resultMap[key] = value
                        } else {
                            resultMap.remove(key)
                        }
                    }
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                val lastValue = paramsMap[key]
                if (isReturnBoolean) {
                    // Only a PlaceHolderEntity supplies the display name, so other entities add
                    // nothing here before the base call runs.
                    if (lastValue as? Boolean == true && entity is PlaceHolderEntity) {
                        resultList.add(entity.customSelectItemName)
                    }
                } else {
                    if (lastValue as? String == value && entity is PlaceHolderEntity) {
                        resultList.add(entity.customSelectItemName)
                    }
                }
                super.reverseConvert(paramsMap, entity, resultList)
            }

            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any {
                // The result uses plain equality. With value "1", a stored "1" gives true, but a
                // stored Int 1 gives false.
                return if (isReturnBoolean) {
                    paramsMap[key] == true
                } else {
                    paramsMap[key] == value
                }
            }
        }
    }

    /**
     * For each stored id, in order, adds the itemName of the first child whose aliasName (or id)
     * equals it. Ids with no matching child are skipped, a repeated id adds the name twice, and a
     * non-list value adds nothing.
     */
    private fun reverseFabricStringConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>,
        key: String,
        isUseKeyInsideId: Boolean = false
    ) {
        (paramsMap[key] as? List<String>)?.let {
            it.forEach { id ->
                if (entity.childItems.any {
                        if (isUseKeyInsideId){
                            (it.item as SelectorItem).aliasName == id
                        }else{
                            (it.item as SelectorItem).id == id
                        }
                    }) {
                    entity.childItems.first {
                        if (isUseKeyInsideId){
                            (it.item as SelectorItem).aliasName == id
                        }else{
                            (it.item as SelectorItem).id == id
                        }
                    }.let { item ->
                        resultList.add(item.itemName)
                    }
                }
            }
        }
    }

    /**
     * Drops unlimited items and items without a SelectorItem or key. For example, the selection
     * [unlimited, A(id "3"), B(id null)] stores ["3"]. The key is written only when something
     * remains, so selecting only the unlimited item leaves any earlier value in resultMap.
     */
    private fun setFabricStringParam(
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>,
        key: String,
        isUseKeyInsideId: Boolean = false
    ) {
        val value = selectChildItem
            .filter {
                !it.checkIsUnLimit()
            }.map {
                if (isUseKeyInsideId){
                    (it.item as? SelectorItem)?.aliasName
                }else{
                    (it.item as? SelectorItem)?.id
                }
            }.filterNotNull()
            .toMutableList()
        if (value.isNotEmpty()) {
            resultMap[key] = value
        }
    }

    /**
     * Groups restored names by parent. For each top-level SelectorItem, each of its children whose
     * aliasName or id appears in the stored list adds its name to the list kept under the parent's
     * name in resultList.
     */
    private fun reverseFabricMultiStringConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableMap<String, MutableList<String>>,
        key: String,
        isUseKeyInsideId: Boolean = false
    ) {
        val lastIds = paramsMap[key] as? List<Any?>
        entity.childItems.forEach { child ->
            (child.item as? SelectorItem)?.let {
                it.children?.forEach { itemChild ->
                    if (lastIds?.contains(itemChild.aliasName) == true
                        || lastIds?.contains(itemChild.id) == true
                    ) {
                        val existList = resultList[it.name]
                        // A new list is started when the parent has no entry yet or its entry is
                        // empty, and it is put back into resultList below.
                        val ensureList = if (existList.isNullOrEmpty()) mutableListOf() else existList
                        ensureList.add(itemChild.name)
                        resultList[it.name] = ensureList
                    }
                }
            }
        }
    }

    /**
     * Collects the selected keys of every group into one list under key, and, when localKey is
     * set, their plain ids into a second list.
     */
    private fun setFabricMultiStringParam(
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>,
        key: String,
        localKey: String? = null,
        isUseKeyInsideId: Boolean = false
    ) {
        val value = mutableListOf<String?>()
        val localVale = mutableListOf<String?>()
        selectChildItem.forEach {
            val parent = it.item as? SelectorItem
            it.selectChildItem.forEach { item ->
                (item.item as? SelectorItem)?.let { child ->
                    if (child.isUnLimitItem()) {
                        if (localKey != null) {
                            localVale.add(child.id)
                        }
                        // An unlimited child stands for all the other children of its parent
                        parent?.children
                            ?.filterNot { nec -> nec.isUnLimitItem() }
                            ?.map { if (isUseKeyInsideId) it.aliasName else it.id }
                            ?.let { list ->
                                value.addAll(list)
                            }
                    } else {
                        // An ordinary child adds its id or aliasName only when that is non-null,
                        // and adds its id to the local list only when the id is non-null.
                        val map = if (isUseKeyInsideId) child.aliasName else child.id
                        map?.let { aliasName ->
                            value.add(aliasName)
                        }
                        if (localKey != null) {
                            child.id?.let {
                                localVale.add(it)
                            }
                        }
                    }
                }
            }
        }

        // Unlike the single-level helper, both lists are written even when empty, which replaces
        // any earlier value.
        resultMap[key] = value
        if (localKey != null){
            resultMap[localKey] = localVale
        }
    }
}
