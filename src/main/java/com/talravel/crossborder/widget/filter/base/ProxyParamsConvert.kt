/*
 * Wraps another IParamsConvert (target) and routes every conversion call by item type: if target
 * registered a dedicated converter for that type, the converter handles the call; otherwise target
 * does. Registration happens once, lazily, from initConfig or buildFilterItemTypeParamsMap,
 * through target.onRegisterFilterItemParamsConvert. Until one of those two calls runs, the list is
 * empty and every call falls through to target. After target builds its item-type params map, the
 * proxy hands that map to each registered converter.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/*
用于代理 IParamsConvert coverToAndFromParams 使用
 */
internal class ProxyParamsConvert constructor(val target: IParamsConvert) : BaseParamsConvert() {
    /*
    mFilterItemParamsConvertList 是否已经完成注册
     */
    private var isFilterItemParamsCovertListPrepared: Boolean = false

    /*
    手动注入具有格外逻辑的 FilterItemTypeParamsConvert
     */
    private val mFilterItemParamsConvertList = FilterItemParamsConvertList()


    /**
     * Registers the special converters before target runs its own configuration.
     */
    override fun initConfig() {
        initFilterItemParamsCovertList()
        target.initConfig()
    }

    /*
    手动注入具有格外逻辑的 FilterItemTypeParamsConvert
     */
    private fun initFilterItemParamsCovertList() {
        // Guard so registration runs at most once per instance, even when both initConfig and
        // buildFilterItemTypeParamsMap are called.
        if (this.isFilterItemParamsCovertListPrepared) {
            return
        }
        // Target is only asked to register into an empty list, so entries are never added twice.
        if (this.mFilterItemParamsConvertList.isEmpty()) {
            target.onRegisterFilterItemParamsConvert(mFilterItemParamsConvertList)
        }
        isFilterItemParamsCovertListPrepared = true
    }

    override fun buildFilterItemTypeParamsMap() {
        initFilterItemParamsCovertList()

        // Target builds its map first, so the converters below receive the finished map rather
        // than an unbuilt one.
        target.buildFilterItemTypeParamsMap()

        /*
       将 target 的 getFilterItemTypeParamsMap() 注入到各个 FilterItemParamsConvert 中
        */
        mFilterItemParamsConvertList.batchOperate {
            // Each registered converter is given target's map, read through
            // getFilterItemTypeParamsMap below.
            it.onInjectFilterValueMap(getFilterItemTypeParamsMap())
        }
    }

    /**
     * The proxy keeps no map of its own; it always answers with target's map.
     */
    override fun getFilterItemTypeParamsMap(): FilterItemTypeParamsMap {
        return target.getFilterItemTypeParamsMap()
    }

    /**
     * Left empty: the proxy reads the map straight from target instead of storing an injected one.
     */
    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>,
    ) {

        // Lookup key is entity.itemType_2; a null result means no dedicated converter was
        // registered for that type.
        val convert = mFilterItemParamsConvertList.get(entity.itemType_2)

        if (convert == null) {
            target.convert(entity, selectChildItem, resultMap)
            return
        }

        convert.convert(entity, selectChildItem, resultMap)
    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>,
    ) {
        // Same dispatch as convert, applied to multi-level group selections.
        val convert = mFilterItemParamsConvertList.get(entity.itemType_2)

        if (convert == null) {
            target.convertMultiLevel(entity, selectChildItem, resultMap)
            return
        }

        convert.convertMultiLevel(entity, selectChildItem, resultMap)
    }

    /**
     * @param itemType FilterItemTypeBean.供检索的标志
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>,
    ) {

        // Looks up by the given itemType string directly, for callers that have only the type key
        // and no entity.
        val convert = mFilterItemParamsConvertList.get(itemType)

        if (convert == null) {
            target.reverseConvert(itemType, paramsMap, resultList)
            return
        }

        convert.reverseConvert(itemType, paramsMap, resultList)
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>,
    ) {
        // Entity-based variant: the key comes from entity.itemType_2 instead of a passed string.
        val convert = mFilterItemParamsConvertList.get(entity.itemType_2)

        if (convert == null) {
            target.reverseConvert(paramsMap, entity, resultList)
            return
        }

        convert.reverseConvert(paramsMap, entity, resultList)
    }

    override fun reverseMultiLevelConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableMap<String, MutableList<String>>,
    ) {
        // Multi-level reverse lookup by type string; results go into a map of lists rather than a
        // flat list.
        val convert = mFilterItemParamsConvertList.get(itemType)

        if (convert == null) {
            target.reverseMultiLevelConvert(itemType, paramsMap, resultList)
            return
        }

        convert.reverseMultiLevelConvert(itemType, paramsMap, resultList)
    }

    override fun reverseMultiLevelConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableMap<String, MutableList<String>>,
    ) {
        // Same dispatch as above, keyed by the entity's itemType_2.
        val convert = mFilterItemParamsConvertList.get(entity.itemType_2)

        if (convert == null) {
            target.reverseMultiLevelConvert(paramsMap, entity, resultList)
            return
        }

        convert.reverseMultiLevelConvert(paramsMap, entity, resultList)
    }

    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
    ): Any? {
        // Whichever side handles the call, its result is returned unchanged, including null.
        val convert = mFilterItemParamsConvertList.get(entity.itemType_2)

        if (convert == null) {
            return target.reversePlaceHolderConvert(paramsMap, entity)
        }

        return convert.reversePlaceHolderConvert(paramsMap, entity)
    }

}
