/*
 * Builds converters that turn social media filter selections into request parameters, and some
 * also turn saved parameters back into selections or placeholder values. Each factory returns a
 * new anonymous BaseFilterItemParamsConvert, or a SwitchFilterParamsConvert for on/off items, that
 * captures its own arguments and shares no state with the others. On each converter,
 * getFilterItemType names the filter item and onInjectFilterValueMap records which request keys
 * that item owns. convert or convertMultiLevel writes the selected FilterChildItem values into
 * resultMap under those keys. The reverse methods read the same keys from a params map to rebuild
 * selected names, per-group lists or a placeholder object, so each key must match in both
 * directions.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.home.model.bean.GoodsKidStageListBean
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getRateSelectedInputBean
import com.talravel.crossborder.utils.ext.setRateInputNumberParam
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity

/**
 * A stateless singleton that holds only factory functions, so callers get a fresh converter object
 * from every call.
 */
object SocialMediaFilterParamsConvert {
    /**
     * The date keys are supplied by the caller, which lets one converter shape serve different
     * date fields under the same item type.
     */
    fun getPublishTimeParamsConvert(
        startDateKey: String,
        endDateKey: String
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_publish_time"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers the start key first and the end key second. These are the same two
                // keys that convert writes and that both reverse paths read.
                filterParamsMap.set(filterItemType, listOf(startDateKey, endDateKey))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Only the first selected child is read. With no selection, or when getItem yields
                // null, resultMap is left untouched, so date values already in it stay.
                selectChildItem.firstOrNull()?.getItem<DateBean>()?.apply {
                    resultMap[startDateKey] = startDate
                    resultMap[endDateKey] = endDate
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                // Restores the selection through the base class helper, using the same start and
                // end keys that convert writes.
                reverseDateBeanConvert(
                    paramsMap,
                    entity,
                    resultList,
                    startDateKey,
                    endDateKey
                )
            }

            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any? {
                // A missing key becomes an empty string, so a saved map that holds only the start
                // date yields DateBean(start, "", "") rather than null.
                val start = (paramsMap[startDateKey]?.toString() ?: "")
                val end = (paramsMap[endDateKey]?.toString() ?: "")
                // Null, meaning no placeholder, is returned only when both dates are absent or
                // empty.
                return if (start == "" && end == "") {
                    null
                } else {
                    DateBean(start, end, "")
                }
            }


        }
    }

    /**
     * Region converter with a fixed request key, "regionList", holding a list of [parentId,
     * childId] pairs built from a two-level selection.
     */
    fun getRegionFilterParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_region"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("regionList"))
            }

            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Worked example: group A has only its "unlimited" child selected, and its
                // children are [unlimited, x, y]; group B has [z] selected. The result is [[A, x],
                // [A, y], [B, z]].
                val regionList = mutableListOf<List<String>>()
                selectChildItem.forEach { group ->
                    val parentId = getSelectItemId(group)
                    // only "unlimited" selected: take every concrete child of the group
                    val selectedChildren = if (group.selectChildItem.size == 1 && group.selectChildItem.first().checkIsUnLimit()) {
                        // When the group has no children list, selectedChildren is null and the
                        // group adds no pairs at all.
                        group.children?.filter { !it.checkIsUnLimit() }
                    } else {
                        group.selectChildItem
                    }
                    selectedChildren?.forEach { child ->
                        regionList.add(
                            listOf(
                                parentId,
                                getSelectItemId(child)
                            )
                        )
                    }
                }
                (resultMap as MutableMap)["regionList"] = regionList
            }

            /**
             * Takes the id from SocialMediaCategoryBean.actualParam and falls back to an empty
             * string. Groups are passed here as well, so a pair can contain "" when either bean
             * lacks the field.
             */
            fun getSelectItemId(childItem: FilterChildItem<*>): String {
                return (childItem.getItem<SocialMediaCategoryBean>())?.actualParam ?: ""
            }
        }
    }

    /**
     * A generic single-level converter that writes one list under the caller's key for the
     * caller's item type.
     */
    fun getStyleFilterParamsConvert(itemType: String, key: String): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return itemType
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(itemType, listOf(key))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Uses BaseLabelSelectionDto.value when the item is that type, and otherwise uses
                // the child's itemName. Null results are dropped, and an empty selection still
                // writes an empty list.
                resultMap[key] = selectChildItem.mapNotNull {
                    val item = it.getItem<Any>()
                    if (item is BaseLabelSelectionDto) item.value else it.itemName
                }
            }

        }
    }

    /**
     * The request key defaults to "colorList", while the item type is fixed.
     */
    fun getColorFilterParamsConvert(paramsKey: String = "colorList"): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_color"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf(paramsKey))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Each color is wrapped in its own one-element list, so two selections give [[v1],
                // [v2]]. Because map is used rather than mapNotNull, a null value stays inside its
                // inner list.
                resultMap[paramsKey] = selectChildItem.map {
                    val item = it.getItem<Any>()
                    listOf(if (item is ColorsBean) item.value else it.itemName)
                }
            }

        }
    }

    /**
     * Design label converter that handles both flat and two-level selections under one key, and
     * can rebuild both from saved parameters.
     */
    fun getDesignElementParamsConvert(
        itemType: String,
        paramsKey: String
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return itemType
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(itemType, listOf(paramsKey))
            }

            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The base class runs first, and then paramsKey is overwritten with the map built
                // below.
                super.convertMultiLevel(entity, selectChildItem, resultMap)
                // a single "全部" selection stands for every group except "全部" itself
                val selectAll = selectChildItem.size == 1 && selectChildItem.firstOrNull()?.itemName == "全部"
                val chosenSubLabelList = (if (selectAll) {
                    // Expands to every top-level child of the entity except the "全部" entry itself,
                    // whatever the user picked inside them.
                    entity.childItems.filter {
                        it.itemName != "全部"
                    }
                } else {
                    selectChildItem
                })

                (resultMap as MutableMap)[paramsKey] = chosenSubLabelList.associate { filterChildItem: FilterChildItem<*> ->
                    val parentLabelName = if (filterChildItem.getItem<Any>() is SocialDesignLabelBean) {
                        // The map key is the parent's SocialDesignLabelBean.value when it has one,
                        // and otherwise its itemName. Because associate is used, two parents with
                        // the same name keep only the last one.
                        filterChildItem.getItem<SocialDesignLabelBean>()?.value
                    } else {
                        filterChildItem.itemName
                    }
                    // An empty list means the whole group. That is the result when the group's
                    // only selection is the unlimited child, and also in select-all mode.
                    // Otherwise the list holds the selected children's values; for example, "A"
                    // with p and q picked gives "A" to [p, q].
                    parentLabelName to if (filterChildItem.selectChildItem.size == 1
                        && filterChildItem.selectChildItem.firstOrNull()?.itemName?.checkIsUnLimit() == true
                    ) {
                        listOf()
                    } else {
                        if (selectAll) {
                            listOf()
                        } else {
                            filterChildItem.selectChildItem.map {
                                getSelectItemValue(it)
                            }
                        }
                    }
                }
            }

            /**
             * Flat variant: writes a plain list of label values rather than a map of groups.
             */
            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // Unlike the multi-level path, the select-all case writes each remaining top-level
                // item's value here, not an empty list.
                val chosenLabelList = (if (selectChildItem.size == 1 && selectChildItem.firstOrNull()?.itemName == "全部") {
                    entity.childItems.filterNot {
                        it.itemName == "全部"
                    }
                } else {
                    selectChildItem
                })
                // Because map is used, a label bean with a null value adds a null entry to the
                // list.
                resultMap[paramsKey] = chosenLabelList.map { getSelectItemValue(it) }
            }

            /**
             * Shared by both conversion paths, so parent names and child values follow the same
             * bean-or-name rule.
             */
            private fun getSelectItemValue(filterChildItem: FilterChildItem<*>): String? {
                return if (filterChildItem.getItem<Any>() is SocialDesignLabelBean) {
                    filterChildItem.getItem<SocialDesignLabelBean>()?.value
                } else {
                    filterChildItem.itemName
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                super.reverseConvert(paramsMap, entity, resultList)
                // Only the first child's item type is checked. With no children at all the value
                // is null, which is not a SocialDesignLabelBean, so the string reverse path runs.
                entity.childItems.firstOrNull()?.getItem<Any>().let {
                    if (it !is SocialDesignLabelBean) {
                        //如果是简单字符串类型则选取反显
                        reverseMultiStringConvert(paramsMap, resultList, paramsKey)
                    }
                }
            }

            override fun reverseMultiLevelConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableMap<String, MutableList<String>>
            ) {
                super.reverseMultiLevelConvert(paramsMap, entity, resultList)
                // A missing key, or a value that is not a Map, gives an empty map and adds
                // nothing.
                val getResultMap = paramsMap[paramsKey] as? Map<String, List<String>> ?: emptyMap()
                // Each saved group name is copied with its own mutable list, replacing any list
                // already held under that name.
                for ((key, value) in getResultMap) {
                    (resultList as MutableMap)[key] = value.toMutableList()
                }
            }
        }
    }

    /**
     * Account type converter that always writes "publisherType", one value chosen from three fixed
     * codes.
     */
    fun getAccountTypeParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_account_type"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("publisherType"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // The first selected item's string is compared with the two literals. Anything
                // else, including no selection or a null item, gives "ALL", so the key is set on
                // every call.
                when (selectChildItem.firstOrNull()?.getItem<String>()?:"") {
                    "官方账号" -> "OFFICIAL"
                    "相关账号" -> "UNOFFICIAL"
                    else -> "ALL"
                }.apply {
                    (resultMap)["publisherType"] = this
                }
            }
        }
    }

    /**
     * Generic list converter whose item type and key come from the caller. Its reverse path
     * restores the saved strings directly.
     */
    fun getBloggerInfoParamsConvert(
        itemType: String,
        listKey: String,
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return itemType
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(itemType, listOf(listKey))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The value is chosen by item type: SocialMediaCategoryBean.actualParam first,
                // then BaseLabelSelectionDto.value, and otherwise the itemName. Nulls are kept in
                // the list.
                resultMap[listKey] = selectChildItem.map {
                    when (val item = it.getItem<Any>()) {
                        is SocialMediaCategoryBean -> {
                            item.actualParam
                        }

                        is BaseLabelSelectionDto -> {
                            item.value
                        }
                        else -> it.itemName
                    }
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                (paramsMap[listKey] as? List<String>)?.apply {
                    // The saved list is appended as it is, without matching it against the
                    // entity's children. A missing key or a non-list value adds nothing.
                    resultList.addAll(this)
                }
            }

        }
    }

    /**
     * Hot-note ratio range converter that delegates to the shared rate helpers, both ways, under a
     * fixed pair of keys.
     */
    fun getIntervalHotNoteRateFilterParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_interval_blogger_hot_note_ratio"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registered as max then min. The helpers below take the keys in min, max order,
                // so the order here does not drive them.
                filterParamsMap.set(
                    filterItemType,
                    listOf("maxHotRatio", "minHotRatio")
                )
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The same min key, max key and trailing flag are passed here and in
                // reversePlaceHolderConvert. Changing one side without the other would break
                // round-tripping.
                setRateInputNumberParam(
                    selectChildItem,
                    resultMap,
                    "minHotRatio",
                    "maxHotRatio",
                    true
                )
            }

            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any? {
                return getRateSelectedInputBean(
                    paramsMap,
                    "minHotRatio",
                    "maxHotRatio",
                    true
                )
            }


        }
    }

    /**
     * Range converter with overridable min and max keys. It has no reverse methods of its own.
     */
    fun getIntervalDegreeOfParticipationFilterParamsConvert(
        minKey: String = "minInvolvementDegree",
        maxKey: String = "maxInvolvementDegree",
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_degree_of_participation"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(
                    filterItemType,
                    listOf(minKey, maxKey)
                )
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Only the first selection is read. With no selection, or a missing bound, an
                // empty string is written, so both keys are always set and replace any earlier
                // values.
                val item = selectChildItem.firstOrNull()?.getItem<BaseRangeSelectionDto>()
                val min = item?.minValue ?: ""
                val max = item?.maxValue ?: ""
                resultMap[minKey] = min
                resultMap[maxKey] = max
            }

        }
    }

    /**
     * On/off converter that maps a true Boolean item to a fixed one-element "cityList" and maps
     * anything else to removing that key.
     */
    fun getOnlySouthAreaParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_only_south_area"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("cityList"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                val item = selectChildItem.firstOrNull()
                item?.let {
                    // A non-Boolean item counts as off and removes the key. With no selection at
                    // all, resultMap is not touched.
                    if ((it.getItem<Any>() as? Boolean) == true) {
                        resultMap["cityList"] = listOf("东南亚")
                    } else {
                        resultMap.remove("cityList")
                    }
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                (paramsMap["cityList"] as? List<*>)?.apply {
                    // A selection is restored only when the list holds exactly that single entry
                    // and the entity is a PlaceHolderEntity. Its customSelectItemName is then
                    // added as the shown name.
                    if (this.size == 1 && this.first().toString() == "东南亚"
                        && entity is PlaceHolderEntity
                    ) {
                        resultList.add(entity.customSelectItemName)
                    }
                }
            }

            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any? {
                // Always returns a Boolean and never null. A missing key, a non-list value or any
                // other list content gives false.
                val isSouth = (paramsMap["cityList"] as? List<*>)?.run {
                    this.size == 1 && this.first().toString() == "东南亚"
                } ?: false
                return isSouth
            }


        }
    }

    /**
     * Toggle converter built from item type, request key and a true flag. The key defaults to
     * "onlyHaveEmail".
     */
    fun getOnlyEmailBloggerParamsConvert(
        paramsKey: String = "onlyHaveEmail",
    ): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_only_has_email_blogger",paramsKey,true)
    }

    fun getOnlyBloggerGetFansInMonthParamsConvert(): BaseFilterItemParamsConvert {
        // No third argument is passed, so the third parameter takes whatever default
        // SwitchFilterParamsConvert declares, unlike the other toggles here.
        return SwitchFilterParamsConvert("social_item_only_blogger_get_more_fans_in_month","minFansNumIncr30Day")
    }

    /**
     * Fans trend converter that writes one BaseLabelSelectionDto value under "fansAddTrend".
     */
    fun getFansTrendParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_fan_growth_trend"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("fansAddTrend"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                val value = selectChildItem.firstOrNull()?.getItem<BaseLabelSelectionDto>()?.value
                    ?: ""
                val paramsKey = "fansAddTrend"
                // A blank or missing value leaves the key as it is. It is not removed, so a value
                // set earlier in resultMap stays.
                if (value.isNotBlank()) {
                    resultMap[paramsKey] = value
                }
            }

        }
    }


    /**
     * Kid clothing stage converter that copies the bean's stage list under "kidStageList".
     */
    fun getKidClothStageParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_kid_clothing_stage"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("kidStageList"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // With a selection, the key is always written, and becomes an empty list when the
                // item is not a GoodsKidStageListBean or its list is null. With no selection,
                // nothing is written.
                selectChildItem.firstOrNull()?.let {
                    resultMap["kidStageList"] =
                        (it.getItem<GoodsKidStageListBean>())?.kidStageList ?: emptyList<String>()
                }
            }

        }
    }

    /**
     * Body shape converter with the same single-value rule as the fans trend converter, under
     * "bodyType".
     */
    fun getLargeSizeParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_blogger_body_shape"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("bodyType"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                val value = selectChildItem.firstOrNull()?.getItem<BaseLabelSelectionDto>()?.value
                    ?: ""
                val paramsKey = "bodyType"
                // A blank or missing value leaves "bodyType" as it is in resultMap.
                if (value.isNotBlank()) {
                    resultMap[paramsKey] = value
                }
            }

        }
    }


    /**
     * Publisher converter that pulls blogger ids out of the children's encoded item names.
     */
    fun getPublisherParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_publisher"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType,
                    listOf("publishBloggerIdList"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // With no selection the key is not written, so a list already in resultMap is
                // kept.
                if (selectChildItem.isNotEmpty()) {
                    resultMap["publishBloggerIdList"] = selectChildItem.mapNotNull {
                        // Each itemName is split into a map and its "key_id" entry is taken. Names
                        // without that entry are dropped by mapNotNull.
                        FilterChildItem.splitRenameItemName(it.itemName)["key_id"]
                    }
                }
            }

        }
    }

    fun getOnlyClothParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_search_item_only_cloth","clothFlag",true)
    }

    /**
     * Same on/off pattern as the south area converter, but it uses "excludeStreamerIdentity" with
     * a different fixed single value.
     */
    fun getIgnoreStarPostParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_ignore_star_post"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("excludeStreamerIdentity"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                val item = selectChildItem.firstOrNull()
                item?.let {
                    // Only a Boolean true writes the one-element list. Any other item removes the
                    // key, and no selection leaves resultMap untouched.
                    if ((it.getItem<Any>() as? Boolean) == true) {
                        resultMap["excludeStreamerIdentity"] = listOf("明星")
                    } else {
                        resultMap.remove("excludeStreamerIdentity")
                    }
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                (paramsMap["excludeStreamerIdentity"] as? List<*>)?.apply {
                    // Restores the entity's customSelectItemName only for a PlaceHolderEntity
                    // whose saved list is exactly that single value.
                    if (this.size == 1 && this.first().toString() == "明星"
                        && entity is PlaceHolderEntity
                    ) {
                        resultList.add(entity.customSelectItemName)
                    }
                }
            }

            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any? {
                // Gives false when the key is missing, the value is not a list, or the list
                // differs, so the placeholder is always a Boolean.
                val isIgnoreStar = (paramsMap["excludeStreamerIdentity"] as? List<*>)?.run {
                    this.size == 1 && this.first().toString() == "明星"
                } ?: false
                return isIgnoreStar
            }


        }
    }

    /**
     * Uses the same item type string as getRegionFilterParamsConvert and the same pair-building
     * rule, but writes under paramsKey and reads ids from BaseTreeSelectorBean.value.
     */
    fun getTiktokHostRegionParamsConvert(
        paramsKey: String = "streamerRegion",
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_region"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf(paramsKey))
            }

            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Worked example: a group whose only selection is "unlimited", with children
                // [unlimited, m, n], gives [[g, m], [g, n]]. A group with null children adds
                // nothing.
                val id = mutableListOf<List<String>>()
                selectChildItem.forEach { group ->
                    val parentId = getSelectItemId(group)
                    // only "unlimited" selected: take every concrete child of the group
                    val selectedChildren = if (group.selectChildItem.size == 1 && group.selectChildItem.first().checkIsUnLimit()) {
                        group.children?.filter { !it.checkIsUnLimit() }
                    } else {
                        group.selectChildItem
                    }
                    selectedChildren?.forEach { child ->
                        id.add(
                            listOf(
                                parentId,
                                getSelectItemId(child)
                            )
                        )
                    }
                }
                (resultMap as MutableMap)[paramsKey] = id
            }

            /**
             * Groups and children are both read as BaseTreeSelectorBean. A missing bean or value
             * gives "", which still lands in the pair.
             */
            fun getSelectItemId(childItem: FilterChildItem<*>): String {
                return (childItem.getItem<BaseTreeSelectorBean>())?.value?:""
            }
        }
    }

    /**
     * Like the toggles that follow, this passes item type, request key and true to
     * SwitchFilterParamsConvert, which handles all the conversion.
     */
    fun onlyTiledMapParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_only_tiled_map","hasFlatPic",true)

    }

    fun onlyOriginPicParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_only_original_pic","onlyOriginal",true)
    }

    fun getMergeSamePostParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_merge_same_pic","mergeBlog",true)
    }

    fun getIgnoreMonthViewPostsParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_ignore_month_view_posts","filterVisit",true)
    }

    fun getIgnoreCollectPostsParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_ignore_collect_posts","filterCollected",true)
    }

    fun getIgnoreMultiPersonsPicParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_ignore_multi_person_pic","singlePersonFlag",true)
    }

    fun getOnlySuitParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_only_suit","inSuit",true)
    }

    fun getOnlyLinktrEEParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_only_Linktr.ee","haveLinktr",true)
    }

    fun getOnlyLTKShopParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_only_LTKshop","haveLtk",true)
    }

    fun getOnlyAmazonStoreFrontParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_amazon_storefront","haveAmazon",true)
    }
    fun getOnlyTikTokParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("social_item_tiktok","haveTiktok",true)
    }

    //笔记类型
    fun getPostsTypeParamsConvert(): BaseFilterItemParamsConvert {
        // Post type converter that writes one "noteType" value, either taken from a label bean or
        // mapped from a fixed set of item names.
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "social_item_posts_type"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(filterItemType, listOf("noteType"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                val type = selectChildItem.firstOrNull()?.itemName
                val value = selectChildItem.firstOrNull()?.getItem<Any>()
                // When the first item is a BaseLabelSelectionDto, its value wins. If that value is
                // null, nothing is written, and the name table below is not consulted.
                if (value is BaseLabelSelectionDto) {
                    value.value?.let {
                        (resultMap)["noteType"] = it
                    }
                } else {
                    // Only these four exact item names map to the codes "1" to "4". Any other
                    // name, or no selection, writes nothing.
                    when (type) {
                        "含图片" -> (resultMap)["noteType"] = "1"
                        "含视频" -> (resultMap)["noteType"] = "2"
                        "仅含图片" -> (resultMap)["noteType"] = "3"
                        "仅含视频" -> (resultMap)["noteType"] = "4"
                    }
                }
            }
        }
    }

}
