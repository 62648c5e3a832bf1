/*
 * Stores filter parameters keyed by ItemType, each holding a list of values, and copies every
 * write into a reverse map from value list to ItemType so that a single value can be traced back.
 * Each write also resets the count flag to true. The three-argument and force-count variants
 * delegate first and then set their own flags. Removal clears both flag maps and every reverse
 * entry that points at the removed ItemType.
 */
package com.talravel.crossborder.widget.filter.model

// 按ItemType保存参数，同时维护从取值到ItemType的反向映射
class FilterItemTypeParamsMap : ChooseParams<String, List<String>>() {
    val isCountMap = mutableMapOf<String,Boolean>()

    val forceCountMap = mutableMapOf<String,Boolean>()

    private val defaultCountState = true

    /**
     * Keys are whole value lists, so finding the owner of one value means scanning the entries.
     */
    private val valueToKeyMap = ChooseParams<List<String>, String>()

    override fun setParams(params: Map<String, List<String>>) {
        super.setParams(params)
        params.forEach {
            isCountMap[it.key] = defaultCountState
            valueToKeyMap.updateParams(it.value,it.key)
        }
    }

    override fun updateParams(map: Map<String, List<String>>) {
        super.updateParams(map)
        map.forEach {
            isCountMap[it.key] = defaultCountState
            valueToKeyMap.updateParams(it.value,it.key)
        }
    }

    override fun updateParams(key: String, value: List<String>) {
        super.updateParams(key, value)
        isCountMap[key] = defaultCountState
        valueToKeyMap.updateParams(value,key)
    }

    override fun removeParams(vararg keys: String) {
        super.removeParams(*keys)
        keys.forEach {
            isCountMap.remove(it)
            forceCountMap.remove(it)
            val params = valueToKeyMap.getParams()
            val removeList = mutableMapOf<List<String>,String>()
            // Matches are first gathered into a separate map and then removed, rather than removed
            // during the filter pass.
            params.filter {filterIt->
                filterIt.value==it
            }.forEach{
                removeList[it.key] = it.value
            }
            removeList.keys.forEach{itt->
                valueToKeyMap.removeParams(itt)
            }
        }
    }

    fun updateParams(key: String, value: List<String>, isCount: Boolean) {
        updateParams(key, value)
        // This must come after updateParams, because that call resets the flag to true.
        isCountMap[key] = isCount
    }

    fun updateParamsForceCount(key: String, value: List<String>) {
        updateParams(key, value)
        forceCountMap[key] = true
    }

    fun removeParamsForceCount(key: String) {
        forceCountMap.remove(key)
    }

    /**
     * Returns the ItemType of the first list that contains valueEle, or an empty string if no list
     * does.
     */
    fun getItemTypeByValue(valueEle:String):String{
        valueToKeyMap.mParamMap.entries.forEach{
            if(it.key.contains(valueEle)){
                return it.value
            }
        }
        return ""
    }
}
