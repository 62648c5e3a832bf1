/*
 * Two-way conversion between filter entities and request parameter maps. Forward calls write into
 * a caller-owned `resultMap`: flat selections via `convert`, grouped selections via
 * `convertMultiLevel`. Reverse calls read a params map and fill a caller-owned result, a flat list
 * for single-level items or a key-to-values map for multi-level ones, looked up by item type
 * string or by entity. `reversePlaceHolderConvert` supplies a value when no child item is
 * selected, and the config methods build the itemType-to-parameter map these conversions use.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

interface IParamsConvert {
    fun initConfig()

    fun getFilterItemTypeParamsMap(): FilterItemTypeParamsMap

    fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList)

    /**
     * code = itemType
     * 用以定义每一项筛选条件对应的参数，供[convert]及反向转换使用
     */
    fun buildFilterItemTypeParamsMap()

    /**
     * Results are written into `resultMap`, not returned, so several entities can fill one map in
     * turn.
     */
    fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    )

    fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    )

    fun reverseConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableList<String>)

    /**
     * Each key in `resultList` holds its own list of values, mirroring `FilterChildItemGroup`
     * selections.
     */
    fun reverseMultiLevelConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableMap<String, MutableList<String>>
    )

    /*
    * 处理childItem没有一项被选中，但是要将数据传给接口，这时需要给一个默认值，列如销量和销售额，默认是两个placeHolder
    * */
    fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>
    ): Any?

    /**
     * 更新需要反向转换的条目：直接操作原始数据
     */
    fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    )

    fun reverseMultiLevelConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableMap<String, MutableList<String>>
    )
}
