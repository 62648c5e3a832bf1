/*
 * Builds the filter conversion setup for the AliExpress goods section on top of
 * BaseCrossBorderParamsConvert. During registration the base class goes first. This code then
 * appends shared attribute converters from GoodsFilterParamsConvert, on-sale, discount and
 * free-shipping entries from PrefectureParamsConvert, two min/max interval converters and the
 * shelf-feature filter. convert and convertMultiLevel are empty, so the forward direction adds
 * nothing here. reverseConvert turns stored category and publish-date parameters back into display
 * strings after the base class has handled the item type.
 */
package com.talravel.crossborder.mvp.prefecture.support.filter.convert

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PrefectureParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * <pre>
 *     @description
 *       速卖通 货品专区 相关参数转化类
 * </pre>
 */
open class AliExpressBaseGoodsParamsConvert : BaseCrossBorderParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Keeps the base registrations in place and ahead of this list; dropping the call would
        // leave only the entries below.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //尺码 风格 颜色 成套
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getLargeSizeParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getGoodsStyleFilterParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getColorParamsConvert())
        // Up to here the list matches the 1688 one. The kid-cloth stage, plain-color and
        // polychromatic converters are not registered, and the PrefectureParamsConvert entries
        // that follow take their place.
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlySuiteParamsConvert())
        //是否在售
        filterItemParamsConvertList.add(PrefectureParamsConvert.isOnSale)
        //折扣信息
        filterItemParamsConvertList.add(PrefectureParamsConvert.discountInfo)
        //包邮
        filterItemParamsConvertList.add(PrefectureParamsConvert.freeShippingParamsConvert)
        //30日销量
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
        //上架功能过滤
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSiteOnShelfFeature())
    }

    /**
     * Empty and without a super call, so selected items reaching this override add nothing to
     * resultMap.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {

    }

    /**
     * Also empty, so grouped multi-level selections add nothing to resultMap through this class.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {

    }

    override fun reverseConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableList<String>) {
        // Lets the base class contribute first, so the entries added below follow whatever it
        // appended.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {

            //品类
            "site_item_category" -> {
                val categoryList = paramsMap["categoryIdList"]
                // A missing, non-list or empty value is skipped without error, but a first element
                // that is not a Collection makes the next cast throw.
                if (categoryList is List<*> && categoryList.isNotEmpty()) {
                    if ((categoryList.first() as Collection<*>).isNotEmpty()) {
                        // Uses the first id of the first inner list, e.g. [["7","8"]] adds "7"; it
                        // throws if that inner collection is not a List or the id is not a String.
                        val category = (categoryList.first() as List<*>).first() as String
                        resultList.add(category)
                    }
                }
            }

            //上架时间
            "site_item_publish_time" -> {
                val startDate = paramsMap.getStringValue("startDate")
                val endDate = paramsMap.getStringValue("endDate")
                // One non-blank bound is enough to add an entry, and the two values are
                // concatenated with nothing between them.
                if (!startDate.isNullOrBlank() || !endDate.isNullOrBlank()) {
                    resultList.add("$startDate$endDate")
                }
            }
            else -> {

            }
        }
    }

}
