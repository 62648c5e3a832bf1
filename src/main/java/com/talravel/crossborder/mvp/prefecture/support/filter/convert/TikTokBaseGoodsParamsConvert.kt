/*
 * Builds the goods filter setup for another platform's listing. After the base class fills the
 * shared converter list, it appends converters for attribute items such as size, style, color and
 * plain or printed, and for numeric range items covering price, score, sales volume, sales amount,
 * video count, streamer count, play count and fan count. Each range converter links a filter item
 * type to the request keys for its lower and upper bound, such as minSaleVolume7Day and
 * maxSaleVolume7Day. reverseConvert delegates to the base class first and then recovers the
 * platform type, while both convert overrides add nothing to the result map.
 */
package com.talravel.crossborder.mvp.prefecture.support.filter.convert

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PrefectureParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

/**
 * Open, so a subclass can register more converters or extend the reverse mapping.
 */
open class TikTokBaseGoodsParamsConvert : BaseCrossBorderParamsConvert() {
    /**
     * Of the sales volume ranges, the total and 30-day items reuse the same item types and min/max
     * keys registered in TemuBaseGoodsParamsConvert, so saved params for those two items share
     * names across both classes.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Called before the additions so the base converters come first in the shared list.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //服饰尺码
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getLargeSizeParamsConvert())
        //商品风格
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getGoodsStyleFilterParamsConvert())
        //皮质
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSkinParamsConvert())
        //颜色
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getColorParamsConvert())
        //纯色、印花
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlyPlainColorParamsConvert())
        //价格区间
        filterItemParamsConvertList.add(
            PriceIntervalFilterParamsConvert(
                "site_item_interval_price", "minSprice", "maxSprice", true
            )
        )
        //评分
        filterItemParamsConvertList.add(PrefectureParamsConvert.scoreValueParamsConvert)
        //评分等级
        filterItemParamsConvertList.add(
            PrefectureParamsConvert.getGradeIntervalParamsConvert(
                "minScoreNum", "maxScoreNum"
            )
        )
        //评分占比
        filterItemParamsConvertList.add(
            PrefectureParamsConvert.getRetentionRateParamsConvert(
                "minScoreProp", "maxScoreProp"
            )
        )
        //昨日销量区间过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_1_days_sales_volume",
                "minSaleVolumeYesterday",
                "maxSaleVolumeYesterday"
            )
        )
        //7日销量区间过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_7_days_sales_volume",
                "minSaleVolume7Day", "maxSaleVolume7Day"
            )
        )
        //30日销量区间过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_month_sales_volume",
                "minSaleVolume30Day", "maxSaleVolume30Day"
            )
        )
        //累计销量区间过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_sales_volume",
                "minSaleVolumeTotal", "maxSaleVolumeTotal"
            )
        )
        //昨日销售额区间过滤
        filterItemParamsConvertList.add(
            PriceIntervalFilterParamsConvert(
                "site_item_interval_recent_1_days_sales_amount",
                "minSaleAmountYesterday",
                "maxSaleAmountYesterday",
                true
            )
        )
        //近7日销售额区间过滤
        filterItemParamsConvertList.add(
            PrefectureParamsConvert.recent7DaysSaleAmountParamsConvert
        )
        //近30日销售额区间过滤
        filterItemParamsConvertList.add(
            PrefectureParamsConvert.recent30DaysSaleAmountParamsConvert
        )
        //视频数量过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_month_sales_videos",
                "minVideoNum30Day", "maxVideoNum30Day"
            )
        )
        //直播达播数过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_month_sales_hosts",
                "minStreamerNum30Day", "maxStreamerNum30Day"
            )
        )
        //视频播放量过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_month_sales_videos_play_counts",
                "minVideoPlayCount30Day", "maxVideoPlayCount30Day"
            )
        )
        //达人粉丝数过滤
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_sale_host_fans_count",
                "minStreamerFansCount", "maxStreamerFansCount"
            )
        )

    }

    /**
     * Appends to resultList the key recovered for itemType from paramsMap, after the base class
     * has added its own.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // Delegating first keeps any keys the base class adds ahead of the platform type in
        // resultList.
        super.reverseConvert(itemType, paramsMap, resultList)
        // Only the platform type item is handled here; every other itemType gets just the base
        // class result.
        if (itemType == "site_item_platform_type") {
            paramsMap.getStringValue("platformType")?.let {
                // A blank platformType adds nothing, so a cleared selection does not produce an
                // empty key.
                if (it.isNotBlank()) {
                    // The raw value is itself the key, so a platformType of "P" adds exactly "P".
                    resultList.add(it)
                }
            }
        }

    }

    /**
     * Adds nothing to resultMap for single-level selections.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // intentionally empty
    }

    /**
     * Adds nothing to resultMap for multi-level selections.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
        // intentionally empty
    }
}
