/*
 * Builds the converters that turn an image-search filter panel's selections into request
 * parameters, with one factory function per filter type. Each converter reports its filter type
 * string and registers in a FilterItemTypeParamsMap the result keys that type owns. Its convert
 * method then reads the selected child items and writes into the shared resultMap. Most of the
 * converters with a convert shown here read only the first selected child, matching by its
 * itemName label or by the class of its item payload; the blogger area and color converters read
 * every selected child. Toggle filters are delegated to SwitchFilterParamsConvert, which takes a
 * filter type, a key and, in some calls, a third argument true.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * Holds no state: each factory call returns a freshly created converter, so no converter instance
 * is shared between callers.
 */
object ImageSearchFilterParamsConvert {

    /**
     * onInjectFilterValueMap maps "image_search_item_mode" to the single key searchType, which is
     * the only key this convert writes.
     */
    fun getImageSearchModeParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_mode"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("searchType")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // The first selected label picks the code: 搜同款 gives "2", 搜相似 gives "1", and any
                // other label, or no selection at all, gives "0", so searchType is always written.
                val type = when (selectChildItem.firstOrNull()?.itemName) {
                    "搜同款" -> "2"
                    "搜相似" -> "1"
                    else -> "0"
                }
                resultMap["searchType"] = type
            }
        }
    }

    fun getGenderParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_gender"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("gender")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // The label text itself is sent as gender; with nothing selected, or with a null
                // itemName, no gender key is added.
                selectChildItem.firstOrNull()?.itemName?.let {
                    resultMap["gender"] = it
                }
            }
        }
    }

    /**
     * The key parameter lets callers send the large-size selection under another parameter name;
     * the same key is used for registration and for writing, so the two stay in step.
     */
    fun getLargeSizeParamsConvert(
        key: String = "bodyType"
    ): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_large_size"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf(key)
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // The value comes from the payload, not the label: if the first child's item is
                // not a BaseLabelSelectionDto, or nothing is selected, the value falls back to an
                // empty string.
                val value = (selectChildItem.firstOrNull()?.item as? BaseLabelSelectionDto)?.value ?: ""
                // Blank values, including whitespace-only ones, are dropped, so an empty selection
                // leaves the key absent rather than sending an empty string.
                if (value.isNotBlank()) {
                    resultMap[key] = value
                }
            }
        }
    }

    fun getGoodsStatusParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_goods_state"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("goodsStatus")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // 在售 maps to "1" and 已下架 maps to "0"; any other label writes nothing, which leaves
                // goodsStatus out of the result.
                when (selectChildItem.firstOrNull()?.itemName) {
                    "在售" -> {
                        resultMap["goodsStatus"] = "1"
                    }

                    "已下架" -> {
                        resultMap["goodsStatus"] = "0"
                    }

                    else -> {}
                }
            }
        }
    }

    fun getBloggerAreaParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_blogger_area"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("regionlist")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // Each selected child contributes one entry: the actualParam of a
                // SocialMediaCategoryBean when it is non-null, otherwise the child's itemName. Two
                // children, one a bean with actualParam set and one with another payload, yield a
                // two-element list of that actualParam followed by the second child's itemName.
                val params = selectChildItem.map {
                    val item = it.item
                    (item as? SocialMediaCategoryBean)?.actualParam ?: it.itemName
                }
                // An empty selection adds no regionlist key instead of sending an empty list.
                if (params.isNotEmpty()) {
                    resultMap["regionlist"] = params
                }
            }
        }
    }

    fun getMonitorStatusParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_monitor_state"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("monitorStatus")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // monitorStatus is written as a Boolean rather than as a string code; any other
                // label leaves it unset.
                when (selectChildItem.firstOrNull()?.itemName) {
                    "已监控" -> resultMap["monitorStatus"] = true
                    "未监控" -> resultMap["monitorStatus"] = false
                }
            }
        }
    }

    fun getPostsTypeParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_posts_type"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("noteType")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // The four labels map to the codes "1" to "4"; an unmatched label or an empty
                // selection leaves noteType unset.
                when (selectChildItem.firstOrNull()?.itemName) {
                    "含图片" -> resultMap["noteType"] = "1"
                    "含视频" -> resultMap["noteType"] = "2"
                    "仅含图片" -> resultMap["noteType"] = "3"
                    "仅含视频" -> resultMap["noteType"] = "4"
                }
            }
        }
    }

    /**
     * The switch converters below differ only in their filter type, their result key and whether
     * the third argument true is passed.
     */
    fun getMergeSameResultParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("image_search_item_merge_same_result", "duplicateFilter", true)
    }

    fun getMergeSamePostParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("image_search_item_merge_same_posts", "mergeBlog", true)
    }

    fun getOnlyMainPicParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("image_search_item_only_main_pic", "onlyMainBox", true)
    }

    fun getOnlySuitParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("image_search_item_only_suit", "isSuit")
    }

    /**
     * Sends ruleCode with the fixed value HAS_SALE_VOLUME when the switch is on.
     */
    fun getOnlySaleSiteParamsConvert(): BaseFilterItemParamsConvert {
        return object : SwitchFilterParamsConvert(
            "image_search_item_only_sale_site",
            "ruleCode"
        ) {
            /**
             * When the switch state is rebuilt from saved parameters, it counts as on only when
             * ruleCode equals HAS_SALE_VOLUME, so a missing key or any other value gives false.
             */
            override fun reversePlaceHolderConvert(paramsMap: Map<String, Any>, entity: FilterEntity<*>): Any? {
                return paramsMap[key] == "HAS_SALE_VOLUME"
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // This override does not call the superclass convert; it acts directly on the
                // first child's item payload. A null payload or an empty selection leaves
                // resultMap unchanged.
                selectChildItem.firstOrNull()?.item?.let {
                    // Only the Boolean true counts as on; any other non-null payload removes a
                    // ruleCode already present in resultMap.
                    if (it == true) {
                        resultMap[key] = "HAS_SALE_VOLUME"
                    } else {
                        resultMap.remove(key)
                    }
                }
            }
        }
    }

    fun getMergeSameShopParamsConvert(): BaseFilterItemParamsConvert {
        return SwitchFilterParamsConvert("image_search_item_merge_same_shop", "duplicateShop", true)
    }

    fun getColorParamsConvert(): BaseFilterItemParamsConvert {
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "image_search_item_color"

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap[getFilterItemType()] = listOf("color")
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                // The color key is always written, as an empty list when no child carries a
                // ColorsBean. Children with other payloads or a null value are skipped, so one
                // ColorsBean child plus one child with another payload yields a one-element list.
                resultMap["color"] = selectChildItem.mapNotNull {
                    (it.item as? ColorsBean)?.value
                }
            }
        }
    }
}
