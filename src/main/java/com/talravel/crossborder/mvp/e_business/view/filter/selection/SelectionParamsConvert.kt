/*
 * Maps the selection filter's chosen values to request parameters, and maps stored parameters back
 * to display labels. onRegisterFilterItemParamsConvert appends converters after the base ones;
 * each is either a prebuilt one from GoodsFilterParamsConvert or an interval converter that names
 * the min and max parameter keys for an itemType. reverseConvert first lets the base class fill
 * resultList, then adds labels for the platform type, SHEIN flag and publish time items. The
 * itemType strings written here are the same literals that SelectionItemRegister gives its
 * entries.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * Being open, a subclass can add converters or reverse labels by overriding these methods and
 * calling super.
 */
open class SelectionParamsConvert : BaseCrossBorderParamsConvert() {

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {

    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {

    }


    /**
     * Each add appends to the shared converter list after whatever the base class registered, so
     * the list keeps the order of registration.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.apply {
            add(GoodsFilterParamsConvert.getLargeSizeParamsConvert())
            add(GoodsFilterParamsConvert.getSkinParamsConvert())
            add(GoodsFilterParamsConvert.getColorParamsConvert())
            add(GoodsFilterParamsConvert.getOnlySuiteParamsConvert())
            add(GoodsFilterParamsConvert.getOnlyPlainColorParamsConvert())
            add(GoodsFilterParamsConvert.getPolychromaticParamsConvert())
            add(GoodsFilterParamsConvert.getMergeRegionalStylesParamsConvert())
            // Passes the parameter key "includeText" and the itemType
            // site_item_title_include_keyword to the shared keyword factory; the entry below
            // reuses that factory with "filterText" and the filter-keyword itemType.
            add(
                GoodsFilterParamsConvert.getKeyWordsFilterParamsConvert(
                    "includeText",
                    "site_item_title_include_keyword"
                )
            )
            add(GoodsFilterParamsConvert.getUniqueRelatedPlatformParamsConvert())

            add(
                GoodsFilterParamsConvert.getKeyWordsFilterParamsConvert(
                    "filterText",
                    "site_item_title_filter_keyword"
                )
            )
            add(GoodsFilterParamsConvert.getOnlyNewColorOnShelvesParamsConvert())
            add(GoodsFilterParamsConvert.getIgnoreDiscontinuedItemsParamsConvert())
            add(GoodsFilterParamsConvert.getIgnoreCollectItemsParamsConvert())
            add(GoodsFilterParamsConvert.getIgnoreViewedItemsParamsConvert())
            //Meta 投放商品
            add(GoodsFilterParamsConvert.getIsMetaGoodsParamsConvert())
            add(GoodsFilterParamsConvert.getIsFaceBookGoodsParamsConvert())

            add(GoodsFilterParamsConvert.getGoodsBrandFilterParamsConvert())
            add(GoodsFilterParamsConvert.getGoodsStyleFilterParamsConvert())
            //总销量
            add(
                IntervalFilterParamsConvert(
                    itemType = "site_item_interval_sales_volume",
                    minKey = "minSaleVolumeTotal",
                    maxKey = "minSaleVolumeTotal",
                )
            )
            //近30天销量
            add(
                IntervalFilterParamsConvert(
                    itemType = "site_item_interval_recent_month_sales_volume",
                    minKey = "minSaleVolume30Day",
                    maxKey = "maxSaleVolume30Day",
                )
            )
            // Turns the 7-day-on-shelf sales range into minNewInSaleVolume7Day and
            // maxNewInSaleVolume7Day.
            add(
               IntervalFilterParamsConvert(
                   itemType = "site_item_interval_7_day_sales_volume",
                   minKey = "minNewInSaleVolume7Day",
                   maxKey = "maxNewInSaleVolume7Day",
               )
            )
            //近30天评价
            add(
               IntervalFilterParamsConvert(
                   itemType = "site_item_interval_recent_month_evaluate",
                   minKey = "minCommentNum30Day",
                   maxKey = "maxCommentNum30Day",
               )
            )
            //总评价
            add(
               IntervalFilterParamsConvert(
                   itemType = "site_item_interval_evaluate",
                   minKey = "minCommentNum",
                   maxKey = "maxCommentNum",
               )
            )
            // Sends the price range as minSprice and maxSprice, multiplied by 100 because
            // isNeedMultiplyBy100 is true.
            add(
               PriceIntervalFilterParamsConvert(
                   itemType = "site_item_interval_price",
                   minKey = "minSprice",
                   maxKey = "maxSprice",
                   isNeedMultiplyBy100 = true
               )
            )
            add(GoodsFilterParamsConvert.getPriceChangeLast30DaysParamsConvert())
            add(GoodsFilterParamsConvert.getSiteOnShelfFeature())
            add(GoodsFilterParamsConvert.getIsSPUParamsConvert())
            // Registers the total sales item with the keys minSaleVolumeTotal and
            // maxSaleVolumeTotal.
            add(
                IntervalFilterParamsConvert(
                    itemType = "site_item_interval_sales_volume",
                    minKey = "minSaleVolumeTotal",
                    maxKey = "maxSaleVolumeTotal",
                )
            )
            // Registers the 30-day stock change range under minStockChangeCount30Day and
            // maxStockChangeCount30Day.
            add(
                IntervalFilterParamsConvert(
                    itemType = "site_item_interval_recent_month_inventory_change",
                    minKey = "minStockChangeCount30Day",
                    maxKey = "maxStockChangeCount30Day",
                )
            )
            add(GoodsFilterParamsConvert.getSheinPropertyParamsConvert())
            add(GoodsFilterParamsConvert.getOnlyThisTimeOnSaleGoodsParamsConvert())
            add(GoodsFilterParamsConvert.getKidClothStageParamsConvert())
        }
    }

    /**
     * Rebuilds display labels for one item type from a saved parameter map and appends them to
     * resultList. An item type not matched below gets only the labels that super adds.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // Base labels go in first, so any label added below follows them in resultList.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "site_item_platform_type" -> {
                // Only presence matters here: any non-blank platformType produces the single label
                // "自定义" (custom), whatever the stored value is.
                val selectedValues = paramsMap.getStringValue("platformType")
                if (selectedValues.isNotBlank()) {
                    resultList.add("自定义")
                }
            }

            "site_item_is_shein" -> {
                (paramsMap["platformName"] as? Boolean)?.let {
                    // Only a Boolean platformName yields a label: true gives "SHEIN" and false
                    // gives "OTHER". A missing key, or a value of another type such as the string
                    // "true", adds nothing.
                    if (it) {
                        resultList.add("SHEIN")
                    } else {
                        resultList.add("OTHER")
                    }
                }
            }

            "site_item_publish_time"->{
                // Start and end are read separately, so a range with only one end set still
                // produces a label.
                val selectedStartValues = paramsMap.getStringValue("startDate")
                val selectedEndValues = paramsMap.getStringValue("endDate")
                if (selectedStartValues.isNotBlank() || selectedEndValues.isNotBlank()) {
                    // The two values are joined with no separator: startDate "A" and endDate "B"
                    // give the label "AB", and startDate "A" alone gives just "A".
                    resultList.add(selectedStartValues + selectedEndValues)
                }
            }
        }
    }


}
