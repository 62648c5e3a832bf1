/*
 * Maps a switch-style filter selection to one request parameter and back. The parameter is stored
 * either as a Boolean or as the string "1", depending on isReturnBoolean. convert writes the key
 * from the first selected child. reverseConvert turns a stored value into the placeholder's
 * display name and then defers to the base class. reversePlaceHolderConvert rebuilds the selected
 * state as a Boolean.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity

/**
 * 单选标签类型参数转换器,将筛选出来的operate value(自定义命名占位符)收集映射到Map中
 * @param itemType 对应规格类型名（2）
 * @param key 参数key
 * @param isReturnBoolean 是否返回boolean值，默认false
 * */
open class SwitchFilterParamsConvert(
    val itemType: String,
    val key: String,
    var isReturnBoolean: Boolean = false,
) : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String = itemType

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap.set(filterItemType, listOf(key))
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // Only the first selected child counts; with no selection the map is left unchanged in
        // both modes.
        if (isReturnBoolean) {
            // In Boolean mode a false item is stored as false rather than removed, and a
            // non-Boolean item writes nothing.
            val result = selectChildItem.firstOrNull()?.item as? Boolean
            result?.let {
                resultMap[key] = it
            }
        } else {
            selectChildItem.firstOrNull()?.let { selectItem ->
                if (selectItem.item as? Boolean == true) {
                    resultMap[key] = "1"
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
        if (isReturnBoolean) { //是否返回boolean值类型接口
            val isSelectValue = paramsMap[key] as? Boolean == true
            // Only a PlaceHolderEntity adds its custom name; every entity still reaches the base
            // handling below.
            if (isSelectValue && entity is PlaceHolderEntity) {
                resultList.add(entity.customSelectItemName)
            }
        } else { // 正常返回("1")类型接口
            val isSelectValue = paramsMap[key] as? String == "1"
            if (isSelectValue && entity is PlaceHolderEntity) { //如果是占位符
                resultList.add(entity.customSelectItemName)
            }
        }

        super.reverseConvert(paramsMap, entity, resultList)
    }

    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
    ): Any? {
        val selectValue = if (isReturnBoolean) {
            (paramsMap[key] == true)
        } else {
            (paramsMap[key] == "1")
        }
        return selectValue
    }
}
