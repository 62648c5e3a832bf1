/*
 * Converts selected goods-filter options into request parameters, and for some filters converts
 * those parameters back into selections. The object is a factory: each get method returns a new
 * BaseFilterItemParamsConvert, either a named class or an anonymous subclass that overrides a few
 * hooks. A converter reports its filter item type. onInjectFilterValueMap registers the result
 * keys that type writes. convert or convertMultiLevel fills those keys from the selected children.
 * Where present, reverseConvert rebuilds selected item names from an existing params map.
 * Anonymous converters capture factory arguments such as paramsKey, so a converter's injection and
 * conversion always use the same key.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * Filter item type reported by the goods-label converter, and the type under which it registers
 * its goodsTags key.
 */
const val GOODS_LABEL_FILTER_ITEM = "site_item_goods_label"
/**
 * Default key passed to OriginStyleFilterParamsConvert when getOriginStyleFilterParamsConvert is
 * called without an argument.
 */
const val ORIGIN_STYLE_LIST_KEY = "origin_style_list"

/**
 * 商品筛选相关的参数转换
 */
object GoodsFilterParamsConvert {

    /**
     * Named converters are constructed on every call, so callers never share one instance between
     * two factory calls.
     */
    fun getLargeSizeParamsConvert(): BaseFilterItemParamsConvert = LargeSizeParamsConvert()

    /**
     * itemType becomes the reported filter type and paramsKey the only result key, so one factory
     * can serve several design-element filters that differ only in these two strings.
     */
    fun getDesignElementParamsConvert(itemType: String, paramsKey: String) =
        object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType() = itemType
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(getFilterItemType(), listOf(paramsKey))
            }

            // Grouped selection path: each group keeps its own list of picked children instead of
            // being flattened.
            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convertMultiLevel(entity, selectChildItem, resultMap)
                // Maps each group's itemName to the names of its selected children, or to null
                // when the group has no children. If two groups share a name, the later one wins.
                // Example: group "Print" whose selected children are "Floral" and "Stripe" becomes
                // "Print" -> ["Floral", "Stripe"].
                val data = selectChildItem.associate {g->
                    g.itemName to g.children?.getSelectItem()?.map { it.itemName }
                }
                // Written after the super call, so this nested map replaces anything the base put
                // under paramsKey.
                resultMap[paramsKey] = data

            }

            // Flat selection path: sends the display names of the picked children, not their item
            // payloads.
            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                super.convert(entity, selectChildItem, resultMap)
                resultMap[paramsKey] = selectChildItem.map { it.itemName }
            }
        }

    fun getSkinParamsConvert(): BaseFilterItemParamsConvert = SkinColorFilterParamsConvert()

    /**
     * 库存区间
     */
    fun getStockRangeParamsConvert(): BaseFilterItemParamsConvert = StockRangeFilterParamsConvert()

    /**
     * Unlike the color converter, this one does not call super.convert, so goodsTags is the only
     * entry it adds.
     */
    fun getGoodsLabelParamsConvert() = object : BaseFilterItemParamsConvert() {
        override fun getFilterItemType(): String = GOODS_LABEL_FILTER_ITEM
        override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
            filterParamsMap.set(getFilterItemType(), listOf("goodsTags"))
        }

        override fun convert(
            entity: FilterEntity<*>,
            selectChildItem: List<FilterChildItem<*>>,
            resultMap: MutableMap<String, Any>
        ) {
            val labels = mutableListOf<String>()
            // Keeps only children whose item payload is a String; children carrying any other
            // payload or a null payload are dropped silently.
            labels.addAll(selectChildItem.map {
                val item = it.item
                if (item is String) {
                    item
                } else {
                    null
                }
            }.filterNotNull())
            // When no String labels remain, goodsTags is left out entirely rather than sent as an
            // empty list, so the request carries no label constraint.
            if (labels.isNotEmpty()) {
                resultMap["goodsTags"] = labels
            }
        }
    }

    /**
     * 商品颜色
     */
    fun getColorParamsConvert() = object : BaseFilterItemParamsConvert() {
        override fun getFilterItemType(): String = "site_item_color"
        override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
            filterParamsMap.set(getFilterItemType(), listOf("color"))
        }

        override fun convert(
            entity: FilterEntity<*>,
            selectChildItem: List<FilterChildItem<*>>,
            resultMap: MutableMap<String, Any>
        ) {
            // The base conversion runs first; the color list below then overwrites any "color"
            // entry it may have written.
            super.convert(entity, selectChildItem, resultMap)
            // Collects the value of each ColorsBean payload. Children with another payload type or
            // a null value are skipped. The key is set even when the resulting list is empty.
            resultMap["color"] = buildList {
                for (childItem in selectChildItem) {
                    (childItem.item as? ColorsBean)?.value?.let { add(it) }
                }
            }
        }

        // Restores the selection from a params map by matching each child's ColorsBean value
        // against the stored "color" list.
        override fun reverseConvert(
            paramsMap: Map<String, Any>,
            entity: FilterEntity<*>,
            resultList: MutableList<String>
        ) {
            // A missing key or a value that is not a List falls back to an empty list, so nothing
            // is reselected. The cast does not check element types.
            val color = paramsMap["color"] as? List<String> ?: emptyList()
            // Example: if params contain color = ["red"] and a child's ColorsBean value is "red"
            // with itemName "Red", then "Red" is selected.
            val selected = entity.childItems.filter {
                (it.item as? ColorsBean)?.value in color
            }
            // Appends to resultList without clearing it, so entries added earlier by other
            // converters are kept.
            resultList.addAll(selected.map { it.itemName })
        }
    }

    /**
     * 仅展示有套装
     */
    fun getOnlySuiteParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_only_suit", "isSuit", true)

    /**
     * 多色
     */
    fun getPolychromaticParamsConvert(): BaseFilterItemParamsConvert = PolychromaticParamsConvert()

    /**
     * 合并区域
     */
    fun getMergeRegionalStylesParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_merge_regional_styles", "regionUnique", true)

    /**
     * 上架期间货号颜色新增
     */
    fun getOnlyNewColorOnShelvesParamsConvert(): BaseFilterItemParamsConvert = OnlyNewColorOnShelvesParamsConvert()

    /**
     * These switch converters differ only in the filter type and parameter key. The trailing true
     * is omitted for is_meta_goods, is_face_goods and is_origin_type, which take the constructor's
     * default instead.
     */
    fun getIgnoreDiscontinuedItemsParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_ignore_discontinued_items", "hasOffShelves", true)

    fun getIgnoreCollectItemsParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_ignore_collect_items", "hasCollected", true)

    fun getIgnoreViewedItemsParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_ignore_viewed_items", "hasDetailViewed", true)

    //是否原创
    fun getIsMetaGoodsParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_is_meta_goods", "is_meta_goods")

    //是否facebook
    fun getIsFaceBookGoodsParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_is_facebook_goods", "is_face_goods")


    /**
     * 仅展示当前站点商品
     */
    fun getUniqueRelatedPlatformParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert(
            "site_item_only_current_area_items",
            "uniqueRelatedPlatform",
            true
        )

    fun getIsSPUParamsConvert(): BaseFilterItemParamsConvert = IsSpuParamsConvert()


    /**
     * 品牌
     */
    fun getGoodsBrandFilterParamsConvert() = object : BaseFilterItemParamsConvert() {
        override fun getFilterItemType(): String = "site_item_brand"
        override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
            // Registers under a literal rather than getFilterItemType(), so the type string at
            // both places must be changed together.
            filterParamsMap.set("site_item_brand", listOf("brand"))
        }

        override fun convert(
            entity: FilterEntity<*>,
            selectChildItem: List<FilterChildItem<*>>,
            resultMap: MutableMap<String, Any>
        ) {
            // Sends child display names and always writes the key, even as an empty list;
            // super.convert is not called.
            resultMap.put("brand", selectChildItem.map { it.itemName })
        }

        override fun reverseConvert(
            paramsMap: Map<String, Any>,
            entity: FilterEntity<*>,
            resultList: MutableList<String>
        ) {
            // The base reverse step runs first, then reverseMultiStringConvert restores selections
            // from the "brand" entry into resultList.
            super.reverseConvert(paramsMap, entity, resultList)
            reverseMultiStringConvert(paramsMap, resultList, "brand")
        }
    }

    /**
     * 商品风格
     */
    fun getGoodsStyleFilterParamsConvert() =
        object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String = "site_cross_item_style"
            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                filterParamsMap.set(getFilterItemType(), listOf("style"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Unlike brand, style sends the String item payloads rather than display names;
                // children with non-String payloads are omitted.
                resultMap.put("style", selectChildItem.mapNotNull { it.item as? String })
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                super.reverseConvert(paramsMap, entity, resultList)
                // Uses the same multi-string helper as brand, reading the "style" entry written by
                // convert.
                reverseMultiStringConvert(paramsMap, resultList, "style")
            }
        }


    /**
     * 在架特征
     */
    fun getSiteOnShelfFeature(): BaseFilterItemParamsConvert = SiteOnShelfFeatureParamsConvert()


    /**
     * 关键词筛选项
     * 本地区/全球 -关键词
     */
    fun getKeyWordsFilterParamsConvert(
        key: String,
        itemType: String
    ): BaseFilterItemParamsConvert = KeyWordsFilterParamsConvert(itemType, key)

    /**
     * 仅展示素色
     */
    fun getOnlyPlainColorParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_only_plain_color", "hasPlainType", true)

    /**
     * 近30天调价
     */
    fun getPriceChangeLast30DaysParamsConvert(): BaseFilterItemParamsConvert =
        PriceChangeLast30DaysParamsConvert()

    /**
     * Switch converter that writes the is_origin_type flag and relies on
     * SwitchFilterParamsConvert's default for its third argument.
     */
    fun getOriginStyleSwitchFilterItemParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_origin_item_style_switch", "is_origin_type")

    /**
     * 相似原创风格，历史原创风格
     */
    fun getOriginStyleFilterParamsConvert(
        key: String = ORIGIN_STYLE_LIST_KEY
    ): BaseFilterItemParamsConvert = OriginStyleFilterParamsConvert(key)


    /**
     * 商家主营风格
     */
    fun getShopMainStyle(): BaseFilterItemParamsConvert = ShopMainStyleParamsConvert()


    /**
     * 商家主营区域
     */
    fun getMainSaleAreaParamsConvert(): BaseFilterItemParamsConvert = MainSaleAreaParamsConvert()


    /**
     * 仅展示首次上架商品
     */
    fun getOnlyThisTimeOnSaleGoodsParamsConvert(): BaseFilterItemParamsConvert =
        SwitchFilterParamsConvert("site_item_only_this_time_first_on_sale_goods", "firstOnSaleInPeriod", true)

    // 商品属性
    fun getSheinPropertyParamsConvert(): BaseFilterItemParamsConvert = SheinPropertyParamsConvert()

    /**
     * 店铺类型 （综合店，垂直店）
     */
    fun getShopTypeParamsConvert(filterItemType: String = "site_item_shop_type"): BaseFilterItemParamsConvert = ShopTypeParamsConvert(filterItemType)
    /**
     * 童装阶段
     */
    fun getKidClothStageParamsConvert(): BaseFilterItemParamsConvert = KidClothStageParamsConvert()

}
