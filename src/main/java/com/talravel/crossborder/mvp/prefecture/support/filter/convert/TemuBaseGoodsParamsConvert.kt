/*
 * Builds the goods filter setup for one platform's listing by adding its own converters to those
 * the base class registers, and rebuilds selected-item keys from saved request params.
 * onRegisterFilterItemParamsConvert lets the base class fill the shared list first and then
 * appends one converter per filter item. reverseConvert likewise delegates first, then handles the
 * category and publish-time items itself. Both convert overrides leave the result map untouched.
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
 * Open so subclasses can extend the converter list or the reverse mapping.
 */
open class TemuBaseGoodsParamsConvert : BaseCrossBorderParamsConvert() {
    /**
     * Each add appends one item converter, so the list order follows the call order below.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Runs first so the base converters sit ahead of the ones appended below.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //服饰尺码
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getLargeSizeParamsConvert())
        //商品风格
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getGoodsStyleFilterParamsConvert())
        //皮质
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSkinParamsConvert())
        //颜色
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getColorParamsConvert())
        //套装
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlySuiteParamsConvert())
        //细分榜单的标签
        filterItemParamsConvertList.add(PrefectureParamsConvert.leaderBoardGoods)
        //经营类型：运营商和代理
        filterItemParamsConvertList.add(PrefectureParamsConvert.managerType)
        //涨价降价属性
        filterItemParamsConvertList.add(PrefectureParamsConvert.priceMovement)

        //累计销量区间过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_sales_volume",
                "minSaleVolumeTotal", "maxSaleVolumeTotal"
            )
        )
        //30日销量区间过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_month_sales_volume",
                "minSaleVolume30Day", "maxSaleVolume30Day"
            )
        )
        //子站点上架属性
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSiteOnShelfFeature())
        //店铺评分
        filterItemParamsConvertList.add(PrefectureParamsConvert.shopScore)
        //当日上架商品
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlyThisTimeOnSaleGoodsParamsConvert())
    }

    /**
     * Appends to resultList the keys for itemType that are recovered from paramsMap.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // The base keys land in resultList before the category or publish-time key.
        super.reverseConvert(itemType, paramsMap, resultList)
        if (itemType == "site_item_category") {
            // The safe cast only checks for a List, not its element types. The guard skips an
            // empty outer list or an empty first path, and only the very first id is kept, so
            // [["12","34"],["56"]] yields "12".
            @Suppress("UNCHECKED_CAST")
            (paramsMap["categoryIdList"] as? List<List<String>>)
                ?.takeUnless { it.isNullOrEmpty() || it.first().isNullOrEmpty() }
                ?.let { resultList.add(it.first().first()) }
        } else if (itemType == "site_item_publish_time") {
            val startDate = paramsMap.getStringValue("startDate")
            val endDate = paramsMap.getStringValue("endDate")
            // Adds one entry when at least one bound is set; a blank start and a blank end add
            // nothing.
            if (startDate.isNotBlank() || endDate.isNotBlank()) {
                // Both bounds are joined with no separator, so start "S" and an empty end give
                // "S".
                resultList.add("$startDate$endDate")
            }

        }

    }

    /**
     * Leaves resultMap unchanged for single-level selections.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // intentionally empty
    }

    /**
     * Likewise leaves resultMap unchanged for grouped, multi-level selections.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
        // intentionally empty
    }
}
