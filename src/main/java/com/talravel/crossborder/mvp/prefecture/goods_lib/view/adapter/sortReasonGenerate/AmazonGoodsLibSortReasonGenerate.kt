/*
 * Builds the two short captions shown for a goods item, each chosen by the current sort type. Tip1
 * and Tip2 each use the same pattern. The sort type string picks one metric from the item, mostly
 * from its metricInfo. One of getNumber, getPrice or getOnlyPercentWithUnit from
 * CrossBorderNumberUtils formats that metric. A label is put in front. Neither object keeps state
 * between calls, so they can be called in any order and from any number of list rows.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * The sealed class only groups the two objects by name: they implement ISortReasonGenerate
 * directly and do not extend it, so a when over this sealed class cannot match them.
 */
sealed class AmazonGoodsLibSortReasonGenerate {

    /**
     * Tip1 yields the sales-side caption: volume, amount, growth percentage or category-rank
     * change matching the sort.
     */
    object Tip1 : ISortReasonGenerate<GoodsItemBean> {

        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // Default label, kept by the branches that do not reassign content, which are the
            // "本期销量最多", "本期评价最多" and "本期销售额最多" branches; all three format saleVolume.
            var content = "本期销量"

            val salesVolume = when (sortType) {
                "总评价最多", "SKU数最多", "近30天评价最多", "近30天销量最多", "近7天新增SKU最多", "留评率最高", "卖家数最多", "近90天评价最多", "近30天评价增速最快", "近7天评价增速最快", "价格升序", "价格降序", "差评最多", "最新上架", "最早上架", "近7天评价最多", "近90天评价增速最快" -> {
                    // This long list of sorts, mostly review, SKU, seller, price and listing-date
                    // sorts, gives the same monthly-volume caption as the else branch.
                    content = "月销量"
                    CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }

                "本期销量最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)

                "本期评价最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
                "本期销售额最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)

                "近7天销量最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day).also { content = "近7天销量" }

                "总销售额最多" -> CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmountTotal).also { content = "总销售额" }
                "总销量最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal).also { content = "总销量" }

                "近30天销量增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.saleVolumeGrowth30day).also { content = "近30天销量增速" }
                "近30天销售额增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.saleAmountGrowth30day).also { content = "近30天销售额增速" }

                "近90天销量最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume90day).also { content = "近90天销量" }
                "近7天销售额增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.saleAmountGrowth7day).also { content = "近7天销售额增速" }

                "近7天销售额最多" -> CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount7day).also { content = "近7天销售额" }
                "近30天销售额最多" -> CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount30day).also { content = "近30天销售额" }

                "近90天销售额增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.saleAmountGrowth90day).also { content = "近90天销售额增速" }

                "近90天销售额最多" -> CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount90day).also { content = "近90天销售额" }

                "近7天销量增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.saleVolumeGrowth7day).also { content = "近7天销量增速" }
                "近90天销量增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.saleVolumeGrowth90day).also { content = "近90天销量增速" }

                "本期大类排名上升最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff, isRoundHalfUp = false).also { content = "本期排名变化" }
                "7天大类排名上升最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff7day, isRoundHalfUp = false).also { content = "近7天大类排名" }
                "30天大类排名上升最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff30day, isRoundHalfUp = false).also { content = "近30天大类排名" }
                "90天大类排名上升最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.mainCategoryDiff90day, isRoundHalfUp = false).also { content = "近90天大类排名" }

                else -> {
                    // Any unlisted or new sort type falls back to the 30-day volume caption, so
                    // adding a sort string needs no change here unless it wants its own caption.
                    content = "月销量"
                    CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }
            }
            // Label and value are joined with no separator. For example, "近7天销量最多" gives "近7天销量"
            // followed by getNumber's text for saleVolume7day. This works because each also block
            // sets content before this line reads it.
            return content + salesVolume
        }

    }

    /**
     * Tip2 yields the review-side caption paired with Tip1. For sales sorts it shows period sales
     * amount, and for the period category-rank sort it shows period volume.
     */
    object Tip2 : ISortReasonGenerate<GoodsItemBean> {

        /**
         * Tip2 uses getOnlyPercentWithUnit for the comment-growth sorts, getPrice for the two
         * period sales sorts and getNumber for all others, including the retention rate.
         */
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // Default label, used only by the else branch. The else branch reads item.commentNum
            // on the item itself, not a metricInfo field.
            var content = "总评价"

            val salesVolume = when (sortType) {

                "SKU数最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.skuNum).also { content = "SKU数" }

                "近30天评价最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day).also { content = "近30天评价" }
                "近7天新增SKU最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSkuNum7day).also { content = "近7天新增SKU数" }
                "留评率最高" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.commentRetentionRate).also { content = "留评率" }
                "卖家数最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.sellerNum).also { content = "卖家数" }

                "近90天评价最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum90day).also { content = "近90天评价" }


                "本期大类排名上升最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume).also { content = "本期销量" }

                "近30天评价增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.commentNumGrowth30day).also { content = "近30天评价增速" }
                "近7天评价增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.commentNumGrowth7day).also { content = "近7天评价增速" }
                "近90天评价增速最快" -> CrossBorderNumberUtils.getOnlyPercentWithUnit(item.metricInfo?.commentNumGrowth90day).also { content = "近90天评价增速" }

                "本期评价最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum).also { content = "本期评价" }

                "差评最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.badCommentTotal).also { content = "差评数" }
                "近7天评价最多" -> CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day).also { content = "近7天评价" }

                "本期销量最多" -> CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount).also { content = "本期销售额" }
                "本期销售额最多" -> CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount).also { content = "本期销售额" }

                else -> CrossBorderNumberUtils.getNumber(item.commentNum)
            }
            // Like Tip1, the caption is the label followed directly by the formatted value. With
            // "卖家数最多" it is "卖家数" plus getNumber's text for sellerNum.
            return content + salesVolume
        }

    }
}
