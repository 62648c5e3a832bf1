/*
 * Turns selections made in a filter panel into request parameters, one converter per filter item,
 * built by the getters and factory functions of a single object. Each converter names a filter
 * item type in getFilterItemType and registers, in onInjectFilterValueMap, the request keys it
 * writes under that type. It then fills resultMap from the selected children in convert, or in
 * convertMultiLevel for cascading selections. A few also override reverseConvert or
 * reversePlaceHolderConvert to map stored parameters back to labels or a selection. Many items
 * delegate to IntervalFilterParamsConvert, SwitchFilterParamsConvert,
 * PriceIntervalFilterParamsConvert or TimeFilterParamsConvert, which take only a type string and
 * keys.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * Holds no state of its own: every property uses a get() that builds a new anonymous object, so
 * each access returns a fresh converter with its own label map, and nothing is shared between two
 * callers.
 */
object PrefectureParamsConvert {

    //榜单分析
    val leaderBoardGoods: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Maps each ranking label to the code sent to the server. Only the first element of
            // each pair is matched against selected items, so a label must match exactly,
            // including the bilingual text and full-width brackets.
            val paramsMap = mutableMapOf<String, String>(
                "Best sellers（热销榜）" to "1",
                "Most Repurchased（复购榜）" to "12",
                "New Arrivals（新品榜）" to "4",
                "Top Rated（热评榜）" to "13"
            )

            // Type string that onInjectFilterValueMap registers; it must stay in step with the
            // filter item that offers these four labels.
            override fun getFilterItemType(): String {
                return "site_item_leader_board_goods"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Declares temuRankTypeList as the only key this converter writes, which matches
                // the single assignment in convert.
                filterParamsMap.set(getFilterItemType(), listOf("temuRankTypeList"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Multi-select: every selected child becomes one list entry. For example, choosing
                // Best sellers and Top Rated gives ["1", "13"]. Because map is used rather than
                // mapNotNull, an item that is not one of the four labels contributes a null entry
                // instead of being dropped. An empty selection still writes an empty list.
                resultMap["temuRankTypeList"] =
                    selectChildItem.map { paramsMap[it.item] }
            }
        }

    //托管类型
    val managerType: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Single-select lookup between the two hosting labels and their codes, used in both
            // directions by convert and reverseConvert.
            val paramsMap = mutableMapOf<String, String>(
                "全托管" to "1",
                "半托管" to "0"
            )

            override fun getFilterItemType(): String {
                return "site_item_manager_type"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers hostType, the key that both convert and reverseConvert use.
                filterParamsMap.set(getFilterItemType(), listOf("hostType"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Only the first selected child counts; its item is used directly as the label
                // key, so an item that is not a String matching a key yields null.
                val value = selectChildItem.firstOrNull()?.item?.let {
                    paramsMap[it]
                }
                // With no selection or an unknown label, hostType is left out of resultMap
                // altogether rather than written as an empty value.
                if (value.isNullOrBlank()) {
                    return
                }
                resultMap["hostType"] = value
            }

            override fun reverseConvert(
                map: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                // The safe cast means a missing key, or a stored value that is not a String, both
                // become null here.
                val value = map["hostType"] as? String
                // Finds the label whose code equals the stored value; for example, "0" adds "半托管".
                // Null or an unknown code matches no entry, so "不限" is added, and exactly one
                // string is appended on every call.
                resultList.add(
                    paramsMap.filter { it.value == value }.keys.firstOrNull() ?: "不限")
            }
        }

    //价格变动天数
    val priceMovement: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                // Only the type and key are customised here; reverseConvert is not overridden, so
                // restoring this item relies entirely on the base class.
                return "SITE_ITEM_PRICE_MOVEMENT"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers priceChangeDays as the single key this item writes.
                filterParamsMap.set(getFilterItemType(), listOf("priceChangeDays"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Reads only the first selected child, and only when its item is a DateBean; any
                // other item type writes nothing at all.
                selectChildItem.firstOrNull()?.item?.let {
                    if (it is DateBean) {
                        // A null intervalDate is written as an empty string, so the key is present
                        // whenever a DateBean was selected.
                        resultMap["priceChangeDays"] = it.intervalDate ?: ""
                    }
                }
            }
        }

    //店铺评分
    val shopScore: IntervalFilterParamsConvert
        get() = IntervalFilterParamsConvert("site_item_interval_shop_score", "minScore", "maxScore")

    //是否在售
    val isOnSale: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Label-to-code table for the sale state, shared by convert and reverseConvert within
            // this instance.
            val dataParamsMap = mutableMapOf<String, String>(
                "在售" to "1",
                "下架" to "0"
            )

            override fun getFilterItemType(): String {
                return "site_item_on_sale"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers isOnSale, the same key that convert writes and reverseConvert reads.
                filterParamsMap.set(getFilterItemType(), listOf("isOnSale"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Uses the first selected child's item as the label; a second selection, if any,
                // is ignored.
                val code = selectChildItem.firstOrNull()?.item?.let {
                    dataParamsMap[it]
                }
                // Nothing is written when there is no selection or the label is unknown, so the
                // request omits isOnSale.
                if (code.isNullOrBlank()) {
                    return
                }
                resultMap["isOnSale"] = code
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                // The base behaviour runs first, so whatever it appends to resultList comes before
                // the label added below.
                super.reverseConvert(paramsMap, entity, resultList)
                // Kept as Any without a cast, and compared with ==, so only a String code can
                // match. A stored Int 1, for example, is not equal to "1" and falls through to
                // "不限".
                val code = paramsMap["isOnSale"]
                // Adds the label for the stored code, or "不限" when the value is absent or
                // unmatched.
                resultList.add(
                    this.dataParamsMap.filter { it.value == code }.keys.firstOrNull()
                        ?: "不限"
                )
            }
        }

    //优惠信息
    val discountInfo: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Maps the two new-customer-discount choices to their codes; no reverseConvert is
            // defined for this item.
            val paramsMap = mutableMapOf<String, String>(
                "只看新人折扣" to "1",
                "不看新人折扣" to "0"
            )

            override fun getFilterItemType(): String {
                return "site_item_discount_information"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers welcomeDealStatus as the only key for this type.
                filterParamsMap.set(getFilterItemType(), listOf("welcomeDealStatus"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Single-select: only the first child's item is looked up as a label.
                val code = selectChildItem.firstOrNull()?.item?.let {
                    paramsMap[it]
                }
                // An unknown label or an empty selection leaves welcomeDealStatus unset instead of
                // sending a blank value.
                if (code.isNullOrBlank()) {
                    return
                }
                resultMap["welcomeDealStatus"] = code
            }
        }

    //包邮状态
    val freeShippingParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Label-to-code pairs for the free-shipping choice; convert is the only user.
            val paramsMap = mutableMapOf<String, String>(
                "只看包邮商品" to "1",
                "不看包邮商品" to "0"
            )

            override fun getFilterItemType(): String {
                return "site_item_free_shipping_information"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers freeShippingStatus, which convert writes.
                filterParamsMap.set(getFilterItemType(), listOf("freeShippingStatus"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The first selected child's item is the lookup key; further selections have no
                // effect.
                val code = selectChildItem.firstOrNull()?.item?.let {
                    paramsMap[it]
                }
                // Skips writing when nothing valid is chosen, leaving freeShippingStatus absent
                // from resultMap.
                if (code.isNullOrBlank()) {
                    return
                }
                resultMap["freeShippingStatus"] = code
            }
        }

    //店铺风格
    fun getShopStyleFilterParamsConvert(
        layoutType: String = "site_item_temu_shop_style",
        key: String = "mainStyle"
    ): BaseFilterItemParamsConvert {
        // The defaults give the usual style item, and callers can pass another type string or key.
        // The same key is used both for registration and for writing, so the two cannot drift
        // apart.
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return layoutType
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers whatever key the caller supplied, so several instances built with
                // different keys each declare their own.
                filterParamsMap.set(getFilterItemType(), listOf(key))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Sends the display names of all selected children, skipping null names. An empty
                // selection still writes an empty list under the key.
                resultMap[key] = selectChildItem.mapNotNull { it.itemName }
            }
        }
    }

    //店铺开业时长
    fun getOpeningTimeParamsConvert(
        startDateKey: String,
        endDateKey: String
    ): BaseFilterItemParamsConvert {
        // The type string is fixed here while both date keys come from the caller, so different
        // screens can reuse the same item under their own parameter names.
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_opening_time"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers both date keys in start-then-end order, the same order that
                // reverseDateBeanConvert receives below.
                filterParamsMap.set(getFilterItemType(), listOf(startDateKey, endDateKey))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Only a DateBean as the first child's item produces output; both keys are then
                // written together from its start and end dates.
                selectChildItem.firstOrNull()?.item?.let {
                    if (it is DateBean) {
                        resultMap[startDateKey] = it.startDate
                        resultMap[endDateKey] = it.endDate
                    }
                }
            }

            override fun reverseConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>,
                resultList: MutableList<String>
            ) {
                // Restoring is delegated to the base helper, passing the same two keys that
                // convert wrote.
                reverseDateBeanConvert(paramsMap, entity, resultList, startDateKey, endDateKey)
            }

            /**
             * Rebuilds the selection to show from stored parameters.
             */
            override fun reversePlaceHolderConvert(
                paramsMap: Map<String, Any>,
                entity: FilterEntity<*>
            ): Any? {
                // toString is used because the stored values are typed Any; a missing key becomes
                // an empty string.
                val startDate = paramsMap[startDateKey]?.toString() ?: ""
                val endDate = paramsMap[endDateKey]?.toString() ?: ""
                // With neither date present there is nothing to restore, and null is returned
                // instead of an empty DateBean.
                if (startDate == "" && endDate == "") {
                    return null
                }
                // If only one side is stored, for example a start date alone, the result is
                // DateBean(start, "", ""). The third constructor argument is always passed empty
                // here.
                return DateBean(startDate, endDate, "")
            }
        }
    }

    //平铺图、模特图
    @get:JvmName("getIsTilingType")
    val isTilingType: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Maps the two picture-type labels to codes; convert matches them against itemName,
            // not against item.
            val paramsMap = mutableMapOf<String, String>(
                "平铺图" to "1",
                "模特图" to "2"
            )

            override fun getFilterItemType(): String {
                return "site_item_tiling_type"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers picType, the single key that convert writes.
                filterParamsMap.set(getFilterItemType(), listOf("picType"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The first selected child's itemName is the lookup key, defaulting to "" when
                // nothing is selected.
                val itemName = selectChildItem.firstOrNull()?.itemName ?: ""
                // Unlike the sale-state and hosting items, picType is always written: an empty
                // selection or an unknown label stores "".
                resultMap["picType"] = this.paramsMap[itemName] ?: ""
            }
        }

    //在售SKU数
    val onSaleSkuCountParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_onsale_sku_count", "minOnSaleSkuNum", "maxOnSaleSkuNum")

    //款式数
    val skcCountParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_skc_count", "minSkcNum", "maxSkcNum")

    //断码款
    val offCodeGoodsParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            // Label-to-code table for the size-gap choice, matched by itemName in convert.
            val paramsMap = mutableMapOf<String, String>(
                "有断码" to "1",
                "无断码" to "0"
            )

            override fun getFilterItemType(): String {
                return "site_item_off_code_goods"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers shortInSizeFlag, which convert always writes.
                filterParamsMap.set(getFilterItemType(), listOf("shortInSizeFlag"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Falls back to "" when there is no selection or no name, which then matches no
                // label.
                val itemName = selectChildItem.firstOrNull()?.itemName ?: ""
                // An unmatched name writes "" rather than leaving the key out, so the key is
                // present after every call.
                resultMap["shortInSizeFlag"] = this.paramsMap[itemName] ?: ""
            }
        }

    //分类排名
    val categoryRankingParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_category_ranking", "minMainCategoryRank", "maxMainCategoryRank")

    //近7天销量
    val recent7DaysSaleVolumeParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_interval_recent_7_days_sales_volume", "minSaleVolume7Day", "maxSaleVolume7Day")

    //近30天销量
    val recent30DaysSaleVolumeParamsConvert: BaseFilterItemParamsConvert
        get() = IntervalFilterParamsConvert(
            "site_item_interval_recent_month_sales_volume",
            "minSaleVolume30Day",
            "maxSaleVolume30Day"
        )

    //近90天销量
    val recent90DaysSaleVolumeParamsConvert: BaseFilterItemParamsConvert
        get() = IntervalFilterParamsConvert(
            "site_item_interval_recent_90DAYS_sales_volume",
            "minSaleVolume90Day",
            "maxSaleVolume90Day"
        )

    /**
     * 库存特征
     */
    val stockRangeParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_inventory_characteristics"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers local_stock_range as the one key for this type.
                filterParamsMap.set(getFilterItemType(), listOf("local_stock_range"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Keeps only selected items that are BaseLabelSelectionDto with a non-null value,
                // and silently drops the rest. For example, three selections, one of whose values
                // is null, give a two-element list. The key is written even when that list is
                // empty.
                resultMap["local_stock_range"] = selectChildItem.mapNotNull { it.item }
                    .mapNotNull { it as? BaseLabelSelectionDto }
                    .mapNotNull { it.value }

            }
        }

    //优惠力度
    val discountRateParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_discount_rate", "maxDiscount", "minDiscount")

    //近30天是否有降价行为
    val isPriceReduceRecent30DaysParamsConvert: BaseFilterItemParamsConvert
        get() =
            SwitchFilterParamsConvert("site_item_price_drop_last_30_days", "priceChangeType", true)

    //优惠券
    val isHaveCouponParamsConvert: BaseFilterItemParamsConvert
        get() =
            SwitchFilterParamsConvert("site_item_have_coupon", "hasCoupon", true)

    //评分
    fun getGradeIntervalParamsConvert(
        minKey: String = "minRatingNum",
        maxKey: String = "maxRatingNum"
    ): BaseFilterItemParamsConvert {
        // The type string is fixed and the two keys default to the rating-count names; callers may
        // pass other keys for the same item.
        return IntervalFilterParamsConvert("site_item_grade_count", minKey, maxKey)
    }

    //评论
    val commentIntervalParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_interval_evaluate", "minCommentNum", "maxCommentNum")

    //评留率
    fun getRetentionRateParamsConvert(
        minKey: String = "minCommentRetentionRate",
        maxKey: String = "maxCommentRetentionRate"
    ): BaseFilterItemParamsConvert {
        // Same pattern as the grade interval: a fixed type with caller-overridable minimum and
        // maximum keys.
        return IntervalFilterParamsConvert("site_item_retention_rate", minKey, maxKey)
    }

    //差评率
    val badRateParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_bad_rate", "minBadCommentRate", "maxBadCommentRate")

    //评分值
    val scoreValueParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_scoring_value", "minScore", "maxScore")

    //New榜排名
    val newestRankParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_newest_rank", "LOCAL_MIN_new_RANK", "LOCAL_MAX_new_RANK")

    //TOP榜排名
    val topRankParamsConvert: BaseFilterItemParamsConvert
        get() =
            IntervalFilterParamsConvert("site_item_top_rank", "LOCAL_MIN_top_RANK", "LOCAL_MAX_top_RANK")

    //排名变化
    val rankChangedParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_ranking_change"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers bsrRankChange, the key convert always writes.
                filterParamsMap.set(getFilterItemType(), listOf("bsrRankChange"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Takes the value of the first selected item when it is a BaseLabelSelectionDto;
                // an empty selection, another item type or a null value all give "".
                val value =
                    (selectChildItem.firstOrNull()?.item as? BaseLabelSelectionDto)?.value ?: ""
                resultMap["bsrRankChange"] = value
            }
        }

    //上榜时间
    val firstInRankTimeParamsConvert: TimeFilterParamsConvert
        get() = TimeFilterParamsConvert(
            "site_item_debut_time",
            "local_first_in_rank_start_time",
            "local_first_in_rank_end_time",
            "",
            CountType.NormalCountType
        )

    //商品标签
    val goodsLabelParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_goods_label"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers goodsTags as the one key for label selections.
                filterParamsMap.set(getFilterItemType(), listOf("goodsTags"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Collects the values of all selected BaseLabelSelectionDto items, discarding null
                // items, other types and null values, so the list holds only non-null values.
                resultMap["goodsTags"] = selectChildItem.mapNotNull { it.item }
                    .mapNotNull { it as? BaseLabelSelectionDto }
                    .mapNotNull { it.value }

            }
        }

    //配送类型
    val distributeTypeParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_distribution_type"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers logisticDeliveryType, written by convert as a list.
                filterParamsMap.set(getFilterItemType(), listOf("logisticDeliveryType"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // One entry per selected child, in selection order. map keeps null itemNames as
                // null entries instead of filtering them out.
                resultMap["logisticDeliveryType"] = selectChildItem.map { it.itemName }
            }
        }

    //本店是否为多sku站在售
    val isShelfOnMultiSitesParamsConvert: BaseFilterItemParamsConvert
        get() =
            SwitchFilterParamsConvert("site_item_add_shelf_on_multi_sites", "isMultiSkuOnSaleRegion", true)

    //其它RegionId未上架
    val isOtherNoneViewsParamsConvert: BaseFilterItemParamsConvert
        get() =
            SwitchFilterParamsConvert("site_item_none_other_views", "local_not_views", true)

    //店铺名称
    val sellerNamesParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_seller_name"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers sellerNameList as the only key this item writes.
                filterParamsMap.set(getFilterItemType(), listOf("sellerNameList"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Sends the names of every selected shop; an empty selection writes an empty list,
                // and null names stay in the list.
                resultMap["sellerNameList"] = selectChildItem.map { it.itemName }
            }
        }

    //属性
    val propertyParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_property"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers mappedProperties, filled from two-level selections in
                // convertMultiLevel.
                filterParamsMap.set(getFilterItemType(), listOf("mappedProperties"))
            }

            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // The base multi-level handling runs first; the key is then assigned afterwards,
                // so this value replaces any mappedProperties entry the base might have written.
                super.convertMultiLevel(entity, selectChildItem, resultMap)
                // Flattens the two levels into name pairs. For example, group "Color" with "Red"
                // and "Blue" selected gives [["Color", "Red"], ["Color", "Blue"]]; a group with no
                // selected children adds nothing.
                resultMap["mappedProperties"] = buildList<Any> {
                    selectChildItem.forEach { level1 ->
                        level1.selectChildItem.forEach { level2 ->
                            add(listOf(level1.itemName, level2.itemName))
                        }
                    }
                }
            }
        }

    //产地
    val sellerRegionParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_seller_nationality"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers shopArea, the key that convertMultiLevel fills with id paths.
                filterParamsMap.set(getFilterItemType(), listOf("shopArea"))
            }

            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Base handling runs first, and shopArea is then overwritten with the id lists
                // built below.
                super.convertMultiLevel(entity, selectChildItem, resultMap)
                run {
                    resultMap["shopArea"] = buildList<List<String>> {
                        // Each first-level group yields either one single-id list or one pair per
                        // child. A group whose item carries no BaseTreeSelectorBean id is skipped
                        // entirely through return@forEach.
                        selectChildItem.forEach { level1 ->
                            val region1Id = getId(level1) ?: return@forEach
                            // When the only selected child reports checkIsUnLimit, the whole first
                            // level is sent on its own. For example, region A with only that child
                            // gives [["A"]], while A with children B and C gives [["A", "B"],
                            // ["A", "C"]]. A child without an id is dropped on its own, without
                            // affecting its siblings.
                            if (level1.selectChildItem.size == 1 && level1.selectChildItem.first()
                                    .checkIsUnLimit()
                            ) {
                                //只选择了级联中的一级
                                add(listOf(region1Id))
                            } else {
                                //选择的二级
                                level1.selectChildItem.forEach { level2 ->
                                    add(listOf(region1Id, getId(level2) ?: return@forEach))
                                }
                            }

                        }
                    }
                }
            }

            // Returns the tree value when the item is a BaseTreeSelectorBean, and null otherwise;
            // callers treat null as "skip this entry".
            fun getId(item: FilterChildItem<*>): String? {
                val selectValue1 = item.item as? BaseTreeSelectorBean
                return selectValue1?.value
            }
        }

    //近7天销售额
    val recent7DaysSaleAmountParamsConvert: BaseFilterItemParamsConvert
        get() =
            PriceIntervalFilterParamsConvert("site_item_interval_recent_7_days_sales_amount", "minSaleAmount7Day", "maxSaleAmount7Day", true)

    //近30天销售额
    val recent30DaysSaleAmountParamsConvert: BaseFilterItemParamsConvert
        get() = PriceIntervalFilterParamsConvert(
            "site_item_interval_recent_month_sales_amount",
            "minSaleAmount30Day",
            "maxSaleAmount30Day",
            true
        )

    //近90天销售额
    val recent90DaysSaleAmountParamsConvert: BaseFilterItemParamsConvert
        get() = PriceIntervalFilterParamsConvert(
            "site_item_interval_shop_recent_90_days_sales_amount",
            "minSaleAmount90Day",
            "maxSaleAmount90Day",
            true
        )

    //品牌
    val brandFilterParamsConvert: BaseFilterItemParamsConvert
        get() = object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_brand"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers brandList, which convert fills with the selected names.
                filterParamsMap.set(getFilterItemType(), listOf("brandList"))
            }

            override fun convert(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItem<*>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Keeps every selected child's itemName, null entries included, in selection
                // order.
                resultMap["brandList"] = selectChildItem.map { it.itemName }
            }
        }

    //只看联系方式达人
    fun getOnlyEmailBloggerParamsConvert(paramsKey: String = "onlyHaveEmail"): BaseFilterItemParamsConvert {
        // Only the key is configurable; the type string and the third constructor argument are
        // fixed.
        return SwitchFilterParamsConvert("site_item_only_has_email_blogger", paramsKey, true)
    }

    //只看有Link tree/EE达人
    val onlyLinktrEEParamsConvert: BaseFilterItemParamsConvert
        get() = SwitchFilterParamsConvert("site_item_only_has_link_tr_ee", "haveLinktr", true)

    //只看有LTK店铺的达人
    val onlyLTKShopParamsConvert: BaseFilterItemParamsConvert
        get() = SwitchFilterParamsConvert("site_item_only_has_ltk_shop", "haveLtk", true)

    //只看有Amazon店铺的达人
    val onlyAmazonStoreFrontParamsConvert: BaseFilterItemParamsConvert
        get() = SwitchFilterParamsConvert("site_item_only_has_amazon_store_front", "haveAmazon", true)

    //TikTok托管商品地区
    fun getTiktokHostRegionParamsConvert(paramsKey: String = "region"): BaseFilterItemParamsConvert {
        // The default key is region, and callers may supply another key; the type string does not
        // change.
        return object : BaseFilterItemParamsConvert() {
            override fun getFilterItemType(): String {
                return "site_item_region"
            }

            override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
                // Registers the caller's key, the same one the built list is stored under.
                filterParamsMap.set(getFilterItemType(), listOf(paramsKey))
            }

            /**
             * Unlike the property and seller-region items, this override does not call super, so
             * only the list built here reaches resultMap.
             */
            override fun convertMultiLevel(
                entity: FilterEntity<*>,
                selectChildItem: List<FilterChildItemGroup<*, *>>,
                resultMap: MutableMap<String, Any>
            ) {
                // Builds the complete list first and assigns it once through let, so the key is
                // always written, even as an empty list when nothing is selected.
                buildList<List<String>> {
                    // Each element is a first-level group; its own id becomes the first entry of
                    // every pair it produces.
                    selectChildItem.forEach { level2 ->
                        val selectCountryId = getSelectItemId(level2)
                        // 只选了"不限"时取该级下全部非"不限"的子项
                        val childItems: List<*>? =
                            if (level2.selectChildItem.size == 1 && (level2.selectChildItem.first() as FilterChildItem<*>).checkIsUnLimit()) {
                                // Expands an unlimited-only selection into all real children. For
                                // example, a country X whose children are [unlimited, a, b] gives
                                // [[X, a], [X, b]]. Null children yield null, so that group adds
                                // nothing.
                                level2.children?.filter { level3 ->
                                    (level3 as FilterChildItem<*>).checkIsUnLimit().not()
                                }
                            } else {
                                // Otherwise only the explicitly selected children are paired with
                                // the group's id.
                                level2.selectChildItem
                            }

                        // Every child produces one pair; unlike the seller-region item, a child
                        // without an id is kept with "" instead of being skipped.
                        childItems?.forEach { level3 ->
                            add(listOf(selectCountryId, getSelectItemId(level3 as FilterChildItem<*>)))
                        }
                    }
                }.let {
                    resultMap[paramsKey] = it
                }
            }

            /**
             * Returns "" rather than null for a non-tree item, so every pair always has two String
             * entries.
             */
            fun getSelectItemId(childItem: FilterChildItem<*>): String {
                return (childItem.item as? BaseTreeSelectorBean)?.value ?: ""
            }
        }
    }
}
