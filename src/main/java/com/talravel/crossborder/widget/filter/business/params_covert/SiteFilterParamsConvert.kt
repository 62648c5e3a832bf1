/*
 * Builds the converters that turn selections in the site item filter panel into request
 * parameters, and for some of them turn parameters back into selections. Each factory returns a
 * new BaseFilterItemParamsConvert. It is either an anonymous subclass or an interval, price
 * interval or switch converter set up with an item type string and parameter keys. An anonymous
 * converter pairs three overrides: getFilterItemType names the filter item, onInjectFilterValueMap
 * records the request key that item owns, and convert writes the selected children into the shared
 * result map under that key. Where present, reverseConvert reads the same key from a parameter map
 * and appends display names to a result list.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity

/**
 * Holds no state of its own; every factory call creates a new converter instance.
 */
object SiteFilterParamsConvert {

    fun getHotCategoryParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            /**
             * Registers the single key that convert writes, so the two must stay in step: renaming
             * one means renaming the other.
             */
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[filterItemType] = listOf("hotCategory")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Base conversion runs first, and the assignment below then sets hotCategory,
                // replacing any earlier entry for that key.
                super.convert(entity, selectChildItem, resultMap)
                // Each selected child's value is split on commas and the pieces are flattened,
                // e.g. values "a,b" and "c" give ["a","b","c"]. A child whose item is not a
                // BaseLabelSelectionDto, or whose value is null, adds nothing, while an empty
                // value string adds one empty entry.
                val valueList = selectChildItem.map {
                    val childItem = it.item as? BaseLabelSelectionDto
                    val value = childItem?.value
                    value?.split(",") ?: emptyList()
                }.flatten()
                // The list is written even when no child is selected, in which case it is empty.
                resultMap["hotCategory"] = valueList
            }

            override fun getFilterItemType(): String {
                return "site_item_hot_category"
            }
        }
    }

    fun getSiteGoodStyleParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[filterItemType] = listOf("style")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // Style sends the display names of the selected children as a list, not any
                // underlying item value.
                val valueList = selectChildItem.map(FilterChildItem<*>::itemName)
                resultMap["style"] = valueList
            }

            override fun getFilterItemType(): String {
                return "site_item_goods_style"
            }
        }
    }

    fun getSiteFeatureParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[filterItemType] = listOf("feature")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                val valueList = selectChildItem.map(FilterChildItem<*>::itemName)
                // Unlike style, feature is sent as the single result of the imported toString(",")
                // extension applied to the names, not as a list.
                resultMap["feature"] = valueList.toString(",")
            }

            override fun getFilterItemType(): String {
                return "site_item_site_filter"
            }
        }
    }

    fun getSiteOnShelfFeature(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[filterItemType] = listOf("onSaleFlag")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // Only the first selected child is read, so this item acts as a single choice.
                val name = selectChildItem.firstOrNull()?.itemName
                // Maps the two shelf labels to "1" and "0"; any other name, or no selection at
                // all, yields "".
                val value = when (name) {
                    "首次上架" -> "1"
                    "非首次上架" -> "0"
                    else -> ""
                }
                // When the value is empty nothing is written here, so an onSaleFlag already in
                // resultMap is left as it was.
                if (value.isNotEmpty()) {
                    resultMap["onSaleFlag"] = value
                }
            }


            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                // Inverse of convert, matched by equality against the strings "1" and "0", so any
                // other stored value, including a non-String one, adds no label.
                val itemValue = when (paramsMap["onSaleFlag"]) {
                    "0" -> "非首次上架"
                    "1" -> "首次上架"
                    else -> ""
                }
                if (itemValue.isNotEmpty()) {
                    resultList.add(itemValue)
                }
                // The label is appended before the base reverse conversion runs, so it comes
                // before anything the base adds.
                super.reverseConvert(paramsMap, entity, resultList)
            }

            override fun getFilterItemType(): String {
                return "site_item_shelf_feature"
            }

        }
    }


    // 月上新款数
    fun getMonthNewSaleCountParamsConvert(): BaseFilterItemParamsConvert {
        // Interval converters take the item type plus the keys for the lower and upper bound.
        return IntervalFilterParamsConvert(
            itemType = "site_item_interval_monthly_new_item_count",
            minKey = "minNewInCount30Day",
            maxKey = "maxNewInCount30Day",
        )
    }

    // 月上新 sku 数
    fun getMonthNewSkuParamsConvert(): BaseFilterItemParamsConvert {
        return IntervalFilterParamsConvert(
            itemType = "site_item_interval_monthly_new_sku_count",
            minKey = "minNewInSkuNum30Day",
            maxKey = "maxNewInSkuNum30Day",
        )
    }

    // 月销量
    fun getMonthSaleVolumeParamsConvert(
        filterItemType: String = "site_item_interval_monthly_sale_volume"
    ): BaseFilterItemParamsConvert {
        // The item type is a parameter so the same 30-day sales volume keys can back another
        // filter item.
        return IntervalFilterParamsConvert(
            itemType = filterItemType,
            minKey = "minSaleVolume30Day",
            maxKey = "maxSaleVolume30Day",
        )
    }

    // 月销售额
    fun getMonthSaleAmountParamsConvert(): BaseFilterItemParamsConvert {
        // Uses the price interval converter with the multiply-by-100 flag set, unlike the count
        // intervals in this object.
        return PriceIntervalFilterParamsConvert(
            itemType = "site_item_interval_recent_month_sales_amount",
            minKey = "minSaleAmount30Day",
            maxKey = "maxSaleAmount30Day",
            isNeedMultiplyBy100 = true,
        )
    }

    // 站点筛选（平台数据状态）
    fun getSiteFilterParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[filterItemType] = listOf("platformRuleStatusList")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // Each known label maps to a status code and unknown labels are dropped, e.g.
                // selecting 有销量数据 then 可以支持销量 gives ["1","2"], in selection order.
                val valueList = selectChildItem.mapNotNull {
                    when (it.itemName) {
                        "有销量数据" -> "1"
                        "有评价数据" -> "4"
                        "可以支持销量" -> "2"
                        else -> null
                    }
                }
                // An empty list is written when no selected label matches.
                resultMap["platformRuleStatusList"] = valueList
            }

            override fun getFilterItemType(): String {
                return "site_item_site_filter"
            }
        }
    }

    // 关注数
    fun getFollowCountParamsConvert(): BaseFilterItemParamsConvert {
        return IntervalFilterParamsConvert(
            itemType = "site_item_interval_follow_count",
            minKey = "minFavedCount",
            maxKey = "maxFavedCount",
        )
    }

    // 下游渠道
    fun getDownStreamPlatform(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[filterItemType] = listOf("mainDownstreamPlatform")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // Downstream platforms are sent as the selected display names.
                val valueList = selectChildItem.map(FilterChildItem<*>::itemName)
                resultMap["mainDownstreamPlatform"] = valueList
            }

            override fun getFilterItemType(): String {
                return "site_item_downstream_platform"
            }
        }
    }


    fun getIgnoreSheinFilterParamsConvert(): BaseFilterItemParamsConvert {
        // A switch converter whose convert, reverseConvert and reversePlaceHolderConvert are
        // replaced here, and none of these overrides call the switch's own versions.
        return object : SwitchFilterParamsConvert(
            itemType = "site_item_ignore_shein_site",
            key = "excludeBizTypeList",
        ) {
            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // 未选择任何项时保持原参数不变
                selectChildItem
                    .firstOrNull()
                    ?.let {
                        // Only an item that is the Boolean true adds the exclusion; false, null or
                        // a non-Boolean item removes the key instead.
                        if ((it.item as? Boolean) == true) {
                            // The exclusion list always holds exactly this one entry, which both
                            // reverse methods below test for.
                            resultMap[key] = listOf("SHEIN")
                        } else {
                            resultMap.remove(key)
                        }
                    }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                (paramsMap[key] as? List<*>)?.takeIf {
                    // Only the first element is checked, so a list with other entries after
                    // "SHEIN" still matches.
                    it.firstOrNull() == "SHEIN"
                }?.takeIf {
                    // A PlaceHolderEntity is required because the shown label comes from its
                    // customSelectItemName; for any other entity nothing is added.
                    entity is PlaceHolderEntity
                }?.let {
                    (entity as PlaceHolderEntity).customSelectItemName
                }?.apply {
                    resultList.add(this)
                }
            }

            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any {
                // Reports the switch state as a Boolean, true only when the key holds a list whose
                // first element is "SHEIN".
                return (paramsMap[key] as? List<*>)?.firstOrNull() == "SHEIN"
            }
        }
    }
}
