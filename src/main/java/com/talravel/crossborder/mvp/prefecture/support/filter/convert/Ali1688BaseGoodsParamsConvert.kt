/*
 * Sets up the goods-section filter conversion on top of BaseCrossBorderParamsConvert. Registration
 * lets the base class go first, then appends shared GoodsFilterParamsConvert entries and two
 * IntervalFilterParamsConvert instances, each of which ties one item type to a min key and a max
 * key. The forward convert hooks are empty. reverseConvert rebuilds display strings for category
 * and publish-time items from a stored request map.
 */
package com.talravel.crossborder.mvp.prefecture.support.filter.convert

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * <pre>
 *     @description
 *       货品专区相关参数转化类
 * </pre>
 */
open class Ali1688BaseGoodsParamsConvert : BaseCrossBorderParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Runs the base registration before the additions below, so anything the base class adds
        // sits earlier in the shared list.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //尺码 风格 颜色 成套
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getLargeSizeParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getGoodsStyleFilterParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getColorParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlySuiteParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getKidClothStageParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlyPlainColorParamsConvert())
        //上架功能
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSiteOnShelfFeature())
        //多色
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getPolychromaticParamsConvert())
        //30日销量区间
        filterItemParamsConvertList.add(IntervalFilterParamsConvert(
            "site_item_interval_recent_month_sales_volume",
            "minSaleVolume30Day",
            "maxSaleVolume30Day"
        ))
        //评论区间
        filterItemParamsConvertList.add(IntervalFilterParamsConvert(
            "site_item_interval_recent_month_evaluate",
            "minCommentNum30Day",
            "maxCommentNum30Day"
        ))
    }

    /**
     * Left empty and does not call super, so a selection passing through here adds no keys to
     * resultMap; convertMultiLevel below behaves the same way.
     */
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

    override fun reverseConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableList<String>) {
        // Base handling runs first for every item type, and the branches below only append more
        // entries to resultList.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            //品类
            "site_item_category" -> {
                paramsMap["categoryIdList"]?.let {
                    // Requires a non-empty list whose first element is itself a non-empty
                    // collection; the cast throws if that first element is not a collection.
                    if (it is List<*> && it.isNotEmpty() && (it.first() as Collection<*>).isNotEmpty()) {
                        // Takes the first id of the first inner list, e.g. [["12","34"],["56"]]
                        // adds "12"; the casts throw if that inner collection is not a List or the
                        // id is not a String.
                        val last = (it.first() as List<*>).first() as String
                        resultList.add(last)
                    }
                }
            }
            //上架时间
            "site_item_publish_time" -> {
                val startDate = paramsMap.getStringValue("startDate")
                val endDate = paramsMap.getStringValue("endDate")
                // Adds an entry when at least one date is non-blank and joins both values with no
                // separator.
                if (!startDate.isNullOrBlank() || !endDate.isNullOrBlank()) {
                    resultList.add("$startDate$endDate")
                }
            }
            else -> {

            }
        }
    }

}
