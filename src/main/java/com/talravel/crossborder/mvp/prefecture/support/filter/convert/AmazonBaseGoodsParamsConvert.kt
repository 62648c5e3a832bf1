/*
 * Builds the Amazon goods filter conversion setup on top of BaseCrossBorderParamsConvert.
 * Registration lets the base class go first, then appends a long ordered list. It contains
 * attribute converters from GoodsFilterParamsConvert, two total/30-day sales intervals, and many
 * shared PrefectureParamsConvert entries covering sales, stock, pricing, rating, ranking, labels
 * and seller fields. A retail-price interval comes last. The forward convert hooks are empty.
 * reverseConvert restores display strings for platform type and publish time only, after the base
 * class has handled the item type.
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
 * <pre>
 *     @description
 *       亚马逊 相关参数转化类
 * </pre>
 */
open class AmazonBaseGoodsParamsConvert : BaseCrossBorderParamsConvert() {

    /**
     * The additions are appended in sequence to one shared list, so their order here is the order
     * in which they sit after the base entries.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Base registrations stay in the list and come before every entry added below.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        //尺码 风格 肤色 颜色 成套
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getLargeSizeParamsConvert())
        // Size and style start the list as in the 1688 and AliExpress converters. The skin
        // converter is inserted between style and color, and it appears only in this list.
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getGoodsStyleFilterParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSkinParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getColorParamsConvert())
        // From here on the list diverges: two IntervalFilterParamsConvert entries map total and
        // 30-day sales to min/max keys, and most of the remaining entries are
        // PrefectureParamsConvert properties or getter results.
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlySuiteParamsConvert())
        //销量
        filterItemParamsConvertList.add(IntervalFilterParamsConvert(
            "site_item_interval_sales_volume",
            "minSaleVolumeTotal",
            "maxSaleVolumeTotal"
        ))
        //30日销量
        filterItemParamsConvertList.add(IntervalFilterParamsConvert(
            "site_item_interval_recent_month_sales_volume",
            "minSaleVolume30Day",
            "maxSaleVolume30Day"
        ))
        //铺货种类
        filterItemParamsConvertList.add(PrefectureParamsConvert.isTilingType)
        //是否在售
        filterItemParamsConvertList.add(PrefectureParamsConvert.isOnSale)
        //在售SKU数
        filterItemParamsConvertList.add(PrefectureParamsConvert.onSaleSkuCountParamsConvert)
        //SKC数
        filterItemParamsConvertList.add(PrefectureParamsConvert.skcCountParamsConvert)
        //断码商品
        filterItemParamsConvertList.add(PrefectureParamsConvert.offCodeGoodsParamsConvert)
        //品类排行
        filterItemParamsConvertList.add(PrefectureParamsConvert.categoryRankingParamsConvert)
        //7日销量
        filterItemParamsConvertList.add(PrefectureParamsConvert.recent7DaysSaleVolumeParamsConvert)
        //30日销量
        filterItemParamsConvertList.add(PrefectureParamsConvert.recent30DaysSaleVolumeParamsConvert)
        //90日销量
        filterItemParamsConvertList.add(PrefectureParamsConvert.recent90DaysSaleVolumeParamsConvert)
        //7日销售额
        filterItemParamsConvertList.add(PrefectureParamsConvert.recent7DaysSaleAmountParamsConvert)
        //30日销售额
        filterItemParamsConvertList.add(PrefectureParamsConvert.recent30DaysSaleAmountParamsConvert)
        //90日销售额
        filterItemParamsConvertList.add(PrefectureParamsConvert.recent90DaysSaleAmountParamsConvert)
        //库存范围
        filterItemParamsConvertList.add(PrefectureParamsConvert.stockRangeParamsConvert)
        //折扣幅度
        filterItemParamsConvertList.add(PrefectureParamsConvert.discountRateParamsConvert)
        //近30日降价
        filterItemParamsConvertList.add(PrefectureParamsConvert.isPriceReduceRecent30DaysParamsConvert)
        //是否有优惠券
        filterItemParamsConvertList.add(PrefectureParamsConvert.isHaveCouponParamsConvert)
        //评分
        filterItemParamsConvertList.add(PrefectureParamsConvert.getGradeIntervalParamsConvert())
        //评论数
        filterItemParamsConvertList.add(PrefectureParamsConvert.commentIntervalParamsConvert)
        //复购率
        filterItemParamsConvertList.add(PrefectureParamsConvert.getRetentionRateParamsConvert())
        //差评率
        filterItemParamsConvertList.add(PrefectureParamsConvert.badRateParamsConvert)
        //Scorevalue
        filterItemParamsConvertList.add(PrefectureParamsConvert.scoreValueParamsConvert)
        //最新排名
        filterItemParamsConvertList.add(PrefectureParamsConvert.newestRankParamsConvert)
        //最高排名
        filterItemParamsConvertList.add(PrefectureParamsConvert.topRankParamsConvert)
        //排名变化
        filterItemParamsConvertList.add(PrefectureParamsConvert.rankChangedParamsConvert)
        //首次入榜
        filterItemParamsConvertList.add(PrefectureParamsConvert.firstInRankTimeParamsConvert)
        //商品标签
        filterItemParamsConvertList.add(PrefectureParamsConvert.goodsLabelParamsConvert)
        //上架功能过滤
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSiteOnShelfFeature())
        //仅看新色上架
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlyNewColorOnShelvesParamsConvert())
        //经营方式
        filterItemParamsConvertList.add(PrefectureParamsConvert.distributeTypeParamsConvert)
        //品牌
        filterItemParamsConvertList.add(PrefectureParamsConvert.brandFilterParamsConvert)
        //商家
        filterItemParamsConvertList.add(PrefectureParamsConvert.sellerNamesParamsConvert)
        //商家地区
        filterItemParamsConvertList.add(PrefectureParamsConvert.sellerRegionParamsConvert)
        //上架多站点
        filterItemParamsConvertList.add(PrefectureParamsConvert.isShelfOnMultiSitesParamsConvert)
        // The list ends with the property converter and then the retail-price interval. That
        // interval is the only PriceIntervalFilterParamsConvert here, and its trailing true flag
        // is interpreted by that class.
        filterItemParamsConvertList.add(PrefectureParamsConvert.isOtherNoneViewsParamsConvert)
        //属性
        filterItemParamsConvertList.add(PrefectureParamsConvert.propertyParamsConvert)
        //零售价
        filterItemParamsConvertList.add(PriceIntervalFilterParamsConvert(
            "site_item_interval_price",
            "minSprice",
            "maxSprice",
            true
        ))
    }

    /**
     * Empty and without a super call, so this override writes nothing to resultMap for
     * single-level selections.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {

    }

    /**
     * Empty as well, so multi-level group selections add nothing to resultMap through this class.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {

    }

    override fun reverseConvert(itemType: String, paramsMap: Map<String, Any>, resultList: MutableList<String>) {
        // The base class handles every item type first; the branches below can only add more
        // entries.
        super.reverseConvert(itemType, paramsMap, resultList)
        // There is no category branch here, unlike the other two goods converters, so
        // site_item_category relies only on the base handling.
        when (itemType) {
            //平台
            "site_item_platform_type" -> {
                // A missing value becomes "", so the blank check below covers both null and
                // whitespace-only values.
                val platformType = paramsMap.getStringValue("platformType") ?: ""
                // Only a platform type with visible characters is added; "" or "  " adds nothing.
                if (platformType.isNotBlank()) {
                    resultList.add(platformType)
                }
            }

            //上架时间
            "site_item_publish_time" -> {
                val startDate = paramsMap.getStringValue("startDate")
                val endDate = paramsMap.getStringValue("endDate")
                // At least one date must be non-blank before an entry is added.
                if (!startDate.isNullOrBlank() || !endDate.isNullOrBlank()) {
                    // Both dates are joined into a single string with no separator between them.
                    resultList.add("$startDate$endDate")
                }
            }
            else -> {

            }
        }
    }

}
