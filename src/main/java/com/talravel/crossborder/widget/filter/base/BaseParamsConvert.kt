/*
 * Turns filter selections into request parameters and reads saved parameters back into display
 * names, as a base class for converters. Subclasses fill the shared mFilterItemTypeParamsMap
 * through onInjectFilterValueMap, which buildFilterItemTypeParamsMap triggers. Forward helpers
 * write into a caller-owned resultMap. Many of them also write display data into a nested HashMap
 * stored under the QUICK_ACCESS_MAP_FLAG key; each of those reads the existing nested map, or
 * creates one, and stores it back. Reverse helpers read a parameter map and append item names, or
 * group-to-names maps, to a caller-supplied result so the filter can show what was selected.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.FilterQuickAccessTimeBean
import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 * Most conversion hooks here are empty defaults; subclasses override the ones they need and call
 * the protected helpers below.
 */
abstract class BaseParamsConvert : IParamsConvert {

    /**
     * Shared per-instance state: filled lazily by buildFilterItemTypeParamsMap and returned as the
     * same instance by getFilterItemTypeParamsMap.
     */
    val mFilterItemTypeParamsMap: FilterItemTypeParamsMap = FilterItemTypeParamsMap()

    override fun initConfig() {}

    abstract fun onInjectFilterValueMap(
        filterParamsMap: FilterItemTypeParamsMap
    )

    override fun buildFilterItemTypeParamsMap() {
        // Injection runs only while the map is empty, so repeated builds do not duplicate entries.
        // If a subclass injects nothing, the hook runs again on the next build.
        if (mFilterItemTypeParamsMap.isEmpty()) {
            onInjectFilterValueMap(mFilterItemTypeParamsMap)
        }
    }

    override fun getFilterItemTypeParamsMap(): FilterItemTypeParamsMap {
        return mFilterItemTypeParamsMap
    }

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
    }

    /***************************Single item params covert*********************************/
    /**
     * 转换成单个字符串参数的Map-k,v对应单个string类型Item
     */
    protected fun setStringParam(selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>, key: String) {
        // Only the first selected item counts. An empty selection leaves resultMap untouched.
        val v = selectChildItem.firstOrNull()
        if (v != null) {
            // A String payload is sent as its own value, and an unlimited item removes the key.
            // For any other payload the itemName is sent instead, and an unlimited name leaves an
            // earlier value for the key in place.
            if (v.item is String) {
                (v.item as? String)?.run {
                    if (v.checkIsUnLimit()) {
                        resultMap.remove(key)
                    } else {
                        resultMap[key] = this
                    }
                }
            } else {
                if (!v.itemName.checkIsUnLimit()) {
                    resultMap[key] = v.itemName
                }
            }
        }
    }

    /**
     * 转换成可以传递多个字符串列表参数类型的k,v对,v是字符串列表
     */
    protected fun setMultiStringParam(selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>, key: String) {
        // Unlimited items are dropped first. For example, selections [unlimited, A, B] send [A, B]
        // under key.
        val nameList = selectChildItem.filter { !it.checkIsUnLimit() }.map { it.itemName }
        // If every selection is unlimited, or there are none, the key is not written, so an
        // earlier value stays in place.
        if (nameList.isNotEmpty()) {
            resultMap[key] = nameList
        }
    }

    /**
     * 转换DateBean类型为传递的参数Map
     * @param selectChildItem List<FilterChildItem<*>>
     * @param resultMap MutableMap<String, Any>
     * @param startKey String
     * @param endKey String
     */
    protected fun setDateBeanParam(selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>, startKey: String, endKey: String) {
        val v = selectChildItem.firstOrNull()
        val vItem = v?.item as? DateBean
        // Nothing happens unless the first selection carries a DateBean. An unlimited item clears
        // both keys together, so start and end are never left half-set.
        if (v != null && vItem != null) {
            if (v.checkIsUnLimit()) {
                resultMap.remove(startKey)
                resultMap.remove(endKey)
            } else {
                resultMap[startKey] = vItem.startDate
                resultMap[endKey] = vItem.endDate
            }
        }
    }

    /**
     * 转换InputNumberBean类型为传递的参数Map
     */
    protected fun setInputNumberParam(
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>,
        minKey: String,
        maxKey: String,
        isNeedMultiplyBy100: Boolean = false
    ) {
        val v = selectChildItem.firstOrNull()
        val vItem = v?.item as? InputNumberBean
        // Only a first selection whose payload is an InputNumberBean is processed. Any other
        // payload leaves resultMap unchanged.
        if (v != null && vItem != null) {
            val min = vItem.minNumber

            val max = vItem.maxNumber
            // Reversed bounds are swapped on the selected bean itself, so the item keeps the
            // corrected order afterwards. For example, min 500 and max 100 become min 100 and max
            // 500.
            if (min != null && max != null && min > max) {
                vItem.minNumber = max
                vItem.maxNumber = min
            }

            if (vItem.minNumber == null) {
                resultMap.remove(minKey)
            } else {
                // When isNeedMultiplyBy100 is set, both bounds are scaled. For example, min 100
                // and max 500 are sent as "10000" and "50000". A null bound removes its key, so an
                // open-ended range sends only one side.
                val state = if (!isNeedMultiplyBy100) 1 else 100
                resultMap[minKey] = (vItem.minNumber!! * state).toString()
            }

            if (vItem.maxNumber == null) {
                resultMap.remove(maxKey)
            } else {
                val state = if (!isNeedMultiplyBy100) 1 else 100
                resultMap[maxKey] = (vItem.maxNumber!! * state).toString()
            }
        }
    }

    /**
     * 设置金额区间参数
     */
    protected fun setPriceBeanParam(
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>,
        minKey: String,
        maxKey: String
    ) {

        val v = selectChildItem.firstOrNull()
        val priceVItem = v?.item as? PriceBean
        if (v != null && priceVItem != null) {
            // Each price bound is handled on its own: a null bound removes its key, and any other
            // value is copied as it stands, without scaling or swapping.
            if (priceVItem.minPrice == null) {
                resultMap.remove(minKey)
            } else {
                resultMap[minKey] = priceVItem.minPrice ?: ""
            }
            if (priceVItem.maxPrice == null) {
                resultMap.remove(maxKey)
            } else {
                resultMap[maxKey] = priceVItem.maxPrice ?: ""
            }
        }
    }

    /**
     * 将选中的日期项写入快捷访问参数Map（QUICK_ACCESS_MAP_FLAG）
     */
    fun setDateType(selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>, key: String) {
        // A blank key writes nothing at all, not even the nested map.
        if (key.isBlank()) {
            return
        }
        val v = selectChildItem.firstOrNull()
        val valueItem = v?.item as? DateBean
        val desc = valueItem?.desc ?: ""
        val startDate = valueItem?.startDate ?: ""
        val endName = valueItem?.endDate ?: ""
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"

        // If no nested map is stored yet, or the stored value is not a HashMap, a new HashMap is
        // used, and the final put replaces the stored value.
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()
        // Only the five preset descriptions get a day-count code. For example, "近7天" gives "7".
        // Any other desc, including "自定义", gives null, and then the key is not written to the
        // nested map.
        val dateTypeId = when (desc) {
            "昨日" -> "1"
            "近3天" -> "3"
            "近7天" -> "7"
            "近15天" -> "15"
            "近30天" -> "30"
            else -> null
        }
        dateTypeId?.run {
            quickAccessMap[key] = this
        }
        // customName keeps the desc only for unrecognised, non-custom descriptions. For example,
        // "近7天" and "自定义" both give "", and any other text is passed through as it is.
        val customName = if (desc != "自定义" && dateTypeId == null) desc else ""
        val filterQuickAccessTimeBean = FilterQuickAccessTimeBean(dateTypeId, customName, endName, startDate)
        // The time bean is stored under a companion key found from the same key list that
        // getActivityName uses. Keys outside that list get no bean.
        val v2Key = when (key) {
            "zy_rank_time" -> "zy_rank_time_v2"
            "zy_first_on_sale_time" -> "zy_first_on_sale_time_v2"
            "zy_statistics_time" -> "zy_statistics_time_v2"
            "zy_live_time" -> "zk_live_time_v2"
            "zy_on_sale_time" -> "zy_on_sale_time_v2"
            "zk_update_time" -> "zk_update_time_v2"
            "zy_include_time" -> "zy_include_time_v2"
            "zy_post_time" -> "zy_post_time_v2"
            else -> null
        }
        if (v2Key != null)
            quickAccessMap[v2Key] = filterQuickAccessTimeBean
        // The nested map is always written back, even when neither the day-count code nor the bean
        // was added.
        resultMap[quickAccessMapFlagId] = quickAccessMap
    }

    /**
     * 默认空实现，由子类按需重写
     */
    protected open fun replaceParamsCategoryFirstName(
        selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>, paramsKey: String
    ) {

    }

    /**
     * 替换二级类型的第一级列表中的名称
     */
    open fun replaceTwoLevelParamsFirstName(
        selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>, paramsKey: String
    ) {
        // The first group's name is stored as a display value, but only when it is neither empty
        // nor "不限". Otherwise resultMap is left untouched, including the nested map.
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()

        val first = selectChildItem.firstOrNull()
        val itemName = first?.itemName ?: ""

        if (itemName != "" && itemName != "不限") {
            val firstName = selectChildItem.firstOrNull()?.itemName

            if (firstName != null)
                quickAccessMap[paramsKey] = firstName
            resultMap[quickAccessMapFlagId] = quickAccessMap
        }

    }

    open fun replaceOneParamsFirstName(
        selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>, paramsKey: String
    ) {
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()

        val first = selectChildItem.firstOrNull()
        val itemName = first?.itemName ?: ""

        // Same rule as the two-level variant, applied to flat items: an empty or "不限" first name
        // writes nothing.
        if (itemName != "" && itemName != "不限") {
            val firstName = selectChildItem.firstOrNull()?.itemName

            if (firstName != null)
                quickAccessMap[paramsKey] = firstName
            resultMap[quickAccessMapFlagId] = quickAccessMap
        }

    }

    /**
     * With isList set, every selected name is stored as a list, and an empty selection still
     * stores an empty list. Otherwise each name overwrites the last, so the final item's name
     * wins, and an empty selection stores nothing under paramsKey.
     */
    open fun replaceOneLevelParamsListName(
        selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>, paramsKey: String, isList: Boolean = true
    ) {
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()
        if (isList) {
            val tempList = ArrayList<String>()
            selectChildItem?.forEach {
                tempList.add(it.itemName)
            }
            quickAccessMap[paramsKey] = tempList
        } else
            selectChildItem?.forEach {
                quickAccessMap[paramsKey] = it.itemName
            }

        resultMap[quickAccessMapFlagId] = quickAccessMap
    }

    /**
     * 替换二级类型的第二级列表中的名称
     */
    open fun replaceTwoLevelParamsSecondList(
        selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>, paramsKey: String
    ) {
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()

        val first = selectChildItem.firstOrNull()
        val itemName = first?.itemName ?: ""

        // Stores a single-entry map from the first group's name to its non-unlimited selected
        // child names. For example, group "X" with children [A, B] gives {X: [A, B]}. If every
        // child is unlimited, the entry is skipped, but the nested map is still written back.
        if (itemName != "" && itemName != "不限") {
            val tempList = ArrayList<String>()

            selectChildItem.firstOrNull()?.run {
                this.selectChildItem.forEach {
                    if (!it.checkIsUnLimit())
                        tempList.add(it.itemName)
                }
                if (tempList.isNotEmpty())
                    quickAccessMap[paramsKey] = mapOf(this.itemName to tempList)
            }
            resultMap[quickAccessMapFlagId] = quickAccessMap
        }

    }

    /**
     * 替换二级类型的名称
     */
    open fun replaceTwoLevelParams(
        selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>, paramsKey: String
    ) {
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()

        // LinkedHashMap keeps the groups in selection order. Groups with the same name collapse,
        // and the later one wins.
        val tempMap = LinkedHashMap<String?, MutableList<String?>>()
        selectChildItem.forEach {
            val (key, value) = replaceTwoLevelParamsInternal(it)
            tempMap[key] = value
        }
        // paramsKey is always overwritten, so an empty selection stores an empty map.
        quickAccessMap[paramsKey] = tempMap

        resultMap[quickAccessMapFlagId] = quickAccessMap
    }

    /**
     * Builds one group's name-to-children pair. An unlimited child selection expands to all of the
     * group's non-unlimited children. Other selections are added once each.
     */
    private fun replaceTwoLevelParamsInternal(itemGroup: FilterChildItemGroup<*, *>): Pair<String?, MutableList<String?>> {
        val itemNameList = ArrayList<String?>()
        itemGroup.run {
            val selectChild = itemGroup.selectChildItem
            selectChild.forEach {
                if (it.checkIsUnLimit()) {
                    itemNameList.addAll(itemGroup?.children?.filter { child -> !child.checkIsUnLimit() }?.map { select -> select.itemName }
                        ?: mutableListOf())
                } else {
                    // The duplicate check applies only to explicitly selected names. Names added
                    // by expanding an unlimited selection are appended without this check.
                    if (!itemNameList.contains(it.itemName)) {
                        itemNameList.add(it.itemName)
                    }
                }
            }
        }
        return itemGroup.itemName to itemNameList
    }


    fun addExtraParams(
        resultMap: MutableMap<String, Any>, paramsKey: String, value: Any
    ) {
        // Writes value into the nested map without any filtering, overwriting any earlier value
        // for paramsKey.
        val quickAccessMapFlagId = "QUICK_ACCESS_MAP_FLAG"
        val quickAccessMap: HashMap<String, Any> = resultMap[quickAccessMapFlagId] as? HashMap<String, Any> ?: HashMap()
        quickAccessMap[paramsKey] = value
        resultMap[quickAccessMapFlagId] = quickAccessMap
    }


    /***************************Multi item params covert*********************************/
    /**
     * 转换成MutableMap结构Map设置参数，对应的接口传递参数：k,v,v为Map列表
     */
    protected fun convertSelectCategoryToMap(selectChildItems: List<FilterChildItemGroup<*, *>>): MutableMap<String?, MutableList<String?>> {
        // Maps each group name to all of its selected child names as they stand, with unlimited
        // items kept. A repeated group name keeps the last group's list.
        val result = mutableMapOf<String?, MutableList<String?>>()
        selectChildItems.forEach {
            val categoryName = it.itemName
            val categoryNameSubItemsList = it.selectChildItem.map { subItem -> subItem.itemName }.toMutableList<String?>()
            result[categoryName] = categoryNameSubItemsList
        }
        return result
    }

    /******************************Reverse convert******************************/
    /**
     * 逆向单个字符串value的参数转换，获取对应的ItemName作为回显
     * @param itemType Filter中对应的Item 类型
     * @param paramsMap 过滤条件对应的接口返回半段
     * @param resultList 列表回显List
     * ps:需要数据动态变化更改List内容，则切需提供泛型参数
     */
    override fun reverseConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableList<String>) {}

    /**
     * 逆向单个字符串value的参数转换，获取对应的ItemName作为回显
     * @param paramsMap 过滤条件对应的接口返回半段
     * ps:需要数据动态变化更改List内容，则切需提供泛型参数
     */
    override fun reverseConvert(paramsMap: Map<String, Any>, entity: FilterEntity<*>, resultList: MutableList<String>) {}

    /**
     * 逆向单个字符串value的参数转换，获取对应的ItemName作为回显
     * @param paramsMap 过滤条件对应的接口返回半段
     */
    override fun reversePlaceHolderConvert(paramsMap: Map<String, Any>, entity: FilterEntity<*>): Any? {
        return null
    }

    /**
     * 逆向转换Map-k,,v的多选参数（当一种Map，v为String类型、内容为多选时，[reverseConvert]单参数转换时为了处理部分，需要根据两个字段来判断）
     * @param itemType Filter中对应的Item 类型
     * @param paramsMap 过滤条件对应的接口返回半段
     * @param resultList 列表回显List
     */
    override fun reverseMultiLevelConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableMap<String, MutableList<String>>) {
    }

    override fun reverseMultiLevelConvert(paramsMap: Map<String, Any>, entity: FilterEntity<*>, resultList: MutableMap<String, MutableList<String>>) {
    }

    /**
     * 根据参数中的最小值、最大值生成自定义的InputNumberBean，两者都没有时返回null
     */
    protected fun getSelectedInputBean(
        paramsMap: Map<String, Any>,
        minKey: String,
        maxKey: String,
        isNeedMultiplyBy100: Boolean = false
    ): InputNumberBean? {
        // Values are read through toString, so both numbers and numeric strings parse. Values that
        // fail to parse count as missing.
        val paramsMinNumber = paramsMap[minKey]?.toString()?.toLongOrNull()
        val paramsMaxNumber = paramsMap[maxKey]?.toString()?.toLongOrNull()
        if (paramsMinNumber == null && paramsMaxNumber == null) {
            return null
        } else {
            // Scaling divides with Long division, which truncates. For example, "2550" with
            // isNeedMultiplyBy100 gives 25. The result is always labelled as a custom bean.
            val state = if (!isNeedMultiplyBy100) 1 else 100
            val minNumLong = paramsMinNumber?.div(state)
            val maxNumLong = paramsMaxNumber?.div(state)
            return InputNumberBean("自定义", minNumLong, maxNumLong)
        }
    }

    /**
     * 逆向字符串类型的单个参数处理
     */
    protected fun reverseStringConvert(paramsMap: Map<String, Any>, resultList: MutableList<String>, key: String) {
        // Any non-null value is shown through its toString. A missing key adds nothing.
        val displayName = paramsMap[key]?.toString()
        if (displayName != null) {
            resultList.add(displayName)
        }
    }

    /**
     * 逆向字符串类型的单个多选参数处理
     */
    protected fun reverseMultiStringConvert(paramsMap: Map<String, Any>, resultList: MutableList<String>, key: String) {
        // The value must already be a List. Any other type adds nothing.
        val multiBeanName = paramsMap[key] as? List<String>
        if (multiBeanName != null) {
            resultList.addAll(multiBeanName)
        }
    }

    /**
     * 逆向InputNumberConvert类型参数回显结果
     */
    protected fun reverseInputNumberConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>,
        minKey: String,
        maxKey: String,
        isNeedMultiplyBy100: Boolean = false
    ) {
        // Bounds are scaled back the same way getSelectedInputBean does it, so a preset matches
        // only when both its min and its max equal the parsed values, with null matching null.
        val state = if (!isNeedMultiplyBy100) 1 else 100
        val minNumLong = paramsMap[minKey]?.toString()?.toLongOrNull()?.div(state)
        val maxNumLong = paramsMap[maxKey]?.toString()?.toLongOrNull()?.div(state)

        val findItem = entity.childItems.firstOrNull {
            val bean = it.item as? InputNumberBean
            bean != null && bean.minNumber == minNumLong && bean.maxNumber == maxNumLong
        }

        if (findItem != null) {
            val bean = findItem.item as InputNumberBean
            // A preset match always shows its name. A custom match shows its name only when its
            // min or its max is above zero.
            if (!findItem.isCustomItem) {
                resultList.add(findItem.itemName ?: "")
            } else {
                if (findItem.isCustomItem) {
                    if ((bean.minNumber ?: 0) > 0) {
                        resultList.add(findItem.itemName ?: "")
                        return
                    }

                    if ((bean.maxNumber ?: 0) > 0) {
                        resultList.add(findItem.itemName ?: "")
                        return
                    }

                    if (findItem.isCustomItem) {
                    }
                }
            }
        } else {
            // If no item matches but some bound is present, the entity's custom item name is
            // shown, or "自定义" when there is none.
            if (minNumLong != null || maxNumLong != null) {
                resultList.add(entity.customChildItem?.itemName ?: "自定义")
            }
        }
    }

    /**
     * Returns the activity name from the time bean stored under the companion key in paramsMap. It
     * returns "" when the key has no companion or the stored value is not a
     * FilterQuickAccessTimeBean.
     */
    private fun getActivityName(paramsMap: Map<String, Any>, key: String): String {
        val v2Key = when (key) {
            "zy_rank_time" -> "zy_rank_time_v2"
            "zy_first_on_sale_time" -> "zy_first_on_sale_time_v2"
            "zy_statistics_time" -> "zy_statistics_time_v2"
            "zy_live_time" -> "zk_live_time_v2"
            "zy_on_sale_time" -> "zy_on_sale_time_v2"
            "zk_update_time" -> "zk_update_time_v2"
            "zy_include_time" -> "zy_include_time_v2"
            "zy_post_time" -> "zy_post_time_v2"
            else -> null
        }

        if (v2Key.isNullOrEmpty()) {
            return ""
        }

        val paramsBean = paramsMap[v2Key] as? FilterQuickAccessTimeBean
        return paramsBean?.douyin_activity_name ?: ""
    }

    /**
     * 逆向DateBean类型参数回显结果
     */
    protected fun reverseDateBeanConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>,
        minKey: String,
        maxKey: String,
        key: String = ""
    ) {
        // With no key, the activity name is "", and matching uses the dates alone.
        val activityName = if (key != "") getActivityName(paramsMap, key) else ""
        val minDate = paramsMap[minKey]
        val maxDate = paramsMap[maxKey]

        // When an activity name exists, an item matching both the dates and that name is
        // preferred. If none exists, the first item with matching dates is used.
        val findItem = if (activityName == "") {
            entity.childItems.firstOrNull {
                val bean = it.item as? DateBean
                bean != null && bean.startDate == minDate && bean.endDate == maxDate
            }
        } else {
            entity.childItems.firstOrNull {
                val bean = it.item as? DateBean
                (bean != null && bean.startDate == minDate && bean.endDate == maxDate && activityName == it.itemName)
            } ?: entity.childItems.firstOrNull {
                val bean = it.item as? DateBean
                (bean != null && bean.startDate == minDate && bean.endDate == maxDate)
            }
        }

        if (findItem != null) {
            resultList.add(findItem.itemName ?: "")
        } else {
            // The custom name is shown only when both dates are present. A half-filled range shows
            // nothing.
            if (minDate != null && maxDate != null) {
                resultList.add(entity.customChildItem?.itemName ?: "")
            }
        }
    }

    /**
     * 逆向MultiLevel类型回显处理，转换为Map结构
     * @param map 参数数据源
     * @param key 参数对应的key
     * @param entity 查找下级的对应的实体对象（控制对应的Item的内容根据接口数据动态变化则需要传递过来受控对象）
     * @param resultList 存放结果的对应列表
     */
    fun reverseListToMultiLevelConvert(
        map: Map<String, Any>,
        key: String,
        entity: FilterEntity<*>,
        resultList: MutableMap<String, MutableList<String>>
    ) {
        // The list is accepted only when its first element is a String, so an empty list is also
        // ignored.
        val tempListValue = map[key] as? List<String>
        val validListValue = tempListValue?.takeIf {
            it.firstOrNull() is String
        }

        if (validListValue != null) {
            // With several values, a group gets an empty entry only when more than one of its
            // children appears in the list. With exactly one value, a group whose child matches
            // receives that one-element list.
            for (itemGroup in entity.childItems as List<FilterChildItemGroup<*, *>>) {
                //当多个时，判断此类型下的二级分类是否存在于此LIST中
                if (validListValue.size > 1) {
                    val max = itemGroup.children?.count { child -> validListValue.contains(child.itemName) } ?: 0
                    if (max > 1) {
                        resultList[itemGroup.itemName] = mutableListOf()
                    }
                } else {
                    // For example, with the list [A] and a group whose children include A, the
                    // group maps to [A].
                    itemGroup.children?.forEach {
                        if (validListValue.contains(it.itemName)) {
                            resultList[itemGroup.itemName] = validListValue.toMutableList()
                        }
                    }
                }

            }
        }

    }

    /**
     * 多级回显转多插选
     */
    fun reverseListToMultiLevelConvertMultiSelectVersion(
        map: Map<String, Any>,
        key: String,
        entity: FilterEntity<*>,
        resultList: MutableMap<String, MutableList<String>>
    ) {
        val tempListValue = map[key] as? List<String>
        val validListValue = tempListValue?.takeIf {
            it.firstOrNull() is String
        }

        if (validListValue != null) {
            // categoryList is a working copy. Names already placed in a group are removed from it,
            // so each name goes to at most one group.
            val categoryList = validListValue.toMutableList()
            val groupList = entity.childItems as? List<FilterChildItemGroup<*, *>> ?: return

            // Groups are keyed by name. If two groups share a name, the later group's children
            // replace the earlier ones.
            val categoryGroup = groupList
                .associate { itemGroup -> itemGroup.itemName to itemGroup.children?.map { it.itemName }.orEmpty() }

            // For example, with the list [A, B, C], group G1 with children [A, B] and group G2
            // with children [C], the result is G1 to [A, B] and G2 to [C], and the loop then stops
            // early.
            for ((groupName, subItems) in categoryGroup) {
                val intersectSubItems = subItems.intersect(categoryList.toSet())
                if (intersectSubItems.isNotEmpty()) {
                    resultList[groupName] = intersectSubItems.toMutableList()
                }
                categoryList.removeAll(intersectSubItems)
                if (categoryList.isEmpty()) {
                    break
                }
            }
        }
    }

    protected fun reverseSelectCategoryMap(
        paramsMap: Map<String, Any>,
        key: String,
        entity: FilterEntity<*>,
        resultList: MutableMap<String, MutableList<String>>
    ) {
        // The stored value must already be a map of name lists. Anything else adds nothing.
        val tempListValue = paramsMap[key] as? Map<String, List<String>>

        tempListValue?.run {
            val tempMap = mutableMapOf<String, MutableList<String>>()
            forEach {
                tempMap[it.key] = it.value.toMutableList()
            }
            // Copied lists are mutable, and putAll overwrites groups already present in
            // resultList.
            resultList.putAll(tempMap)
        }

    }

    /**
     * 处理二级类型的选中结果，扁平化处理
     */
    fun processTwoLevelList(selectChildItem: List<FilterChildItemGroup<*, *>>, singleChoice: Boolean = true): MutableList<String?> {
        // With singleChoice set, only the first group is flattened. Otherwise every group is
        // flattened in order.
        val finalList = mutableListOf<String?>()

        if (singleChoice) {
            selectChildItem.firstOrNull()?.run {
                processTwoLevelListInternal(this, finalList)
            }
        } else {
            selectChildItem.forEach {
                processTwoLevelListInternal(it, finalList)
            }
        }
        // Duplicates are removed and the first occurrence is kept. For example, [A, B, A] becomes
        // [A, B].
        return finalList.toSet().toMutableList()

    }

    private fun processTwoLevelListInternal(itemGroup: FilterChildItemGroup<*, *>?, resultList: MutableList<String?>) {
        itemGroup.run {
            // Only the first selected child decides "all". If its name is unlimited, every
            // non-unlimited child name of the group is used instead of the selection.
            val first = itemGroup?.selectChildItem?.firstOrNull()
            val isAll = first?.itemName?.checkIsUnLimit() == true
            val filterList = if (isAll) {
                itemGroup?.children?.filter { !it.itemName.checkIsUnLimit() }?.map { select -> select.itemName } ?: mutableListOf()
            } else {
                itemGroup?.selectChildItem?.map { select -> select.itemName } ?: mutableListOf()
            }
            resultList.addAll(filterList)
        }
    }

}
