/*
 * These generators turn a goods item and the label of the active sort option into a short caption
 * that explains the item's ranking. Tip1 and Tip2 are stateless singletons that implement
 * ISortReasonGenerate. Each matches the sort label by exact string equality, then joins a fixed
 * Chinese prefix to a value that CrossBorderNumberUtils formats. Tip1 reports a sales-volume
 * figure in every branch, while Tip2 reports a sales amount, the comment count, or a creator or
 * video count from tiktokData. Any unlisted label falls back to the 30-day figure, and the two
 * objects share no state, so a caller may use either or both for one item.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils

/**
 * The nested objects implement ISortReasonGenerate rather than extending this sealed class, so the
 * class serves only as an enclosing scope for them.
 */
sealed class TikTokGoodsLibSortReasonGenerate {

    /**
     * It holds no fields, so one shared instance is safe to reuse for every item and every call.
     */
    object Tip1 : ISortReasonGenerate<GoodsItemBean> {
        /**
         * The sortType label must match a case exactly, character for character, or it drops to
         * the else branch.
         */
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // Every branch passes a nullable metricInfo field straight to getNumber, so getNumber
            // decides how a missing value looks. The comment-count sort shows total volume rather
            // than comment count. Each creator or video sort shows the sales volume for its own 7,
            // 15 or 30 day window. For example, "近15天带货作品数最多" yields "近15天销量" followed by the
            // formatted saleVolume15day. The price and newest sorts share the 30-day group with
            // the else branch.
            return when (sortType) {
                "近7天销量最多", "近7天销售额最多" -> {
                    "近7天销量" + CrossBorderNumberUtils.getNumber(
                        item.metricInfo?.saleVolume7day
                    )
                }
                "本期销量最多", "本期销售额最多" -> {
                    "本期销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
                }
                "总销量最多", "总销售额最多" -> {
                    "总销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
                }
                "近15天销量最多", "近15天销售额最多" -> {
                    "近15天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume15day)
                }
                "近30天销量最多", "近30天销售额最多", "价格最高", "价格最低", "最新收录" -> {
                    "近30天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }
                "昨日销量最多", "昨日销售额最多" -> {
                    "昨日销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeYesterday)
                }
                "评价数最多" -> {
                    "总销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
                }
                "近7天带货达人数最多" -> {
                    "近7天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
                }
                "近7天带货作品播放数最多" -> {
                    "近7天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
                }
                "近7天带货作品数最多" -> {
                    "近7天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
                }
                "近15天带货达人数最多" -> {
                    "近15天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume15day)
                }
                "近15天带货作品播放数最多" -> {
                    "近15天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume15day)
                }
                "近15天带货作品数最多" -> {
                    "近15天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume15day)
                }
                "近30天带货达人数最多" -> {
                    "近30天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }
                "近30天带货作品播放数最多" -> {
                    "近30天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }
                "近30天带货作品数最多" -> {
                    "近30天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }

                else -> {
                    "近30天销量" + CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                }
            }
        }

    }

    /**
     * It follows the same label matching as Tip1, but it yields an amount or an engagement count
     * instead of a sales volume.
     */
    object Tip2 : ISortReasonGenerate<GoodsItemBean> {
        /**
         * Money fields go through getPrice, while commentNum and every tiktokData count go through
         * getNumber, so the formatting depends on the branch taken.
         */
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            // Sales sorts map to the saleAmount field for the same window. The creator and video
            // sorts read tiktokData, so a null tiktokData passes null to getNumber. For example,
            // "近30天带货作品播放数最多" yields "30天播放量" followed by the formatted videoPlayCount30Day. The
            // play-count prefixes drop the leading "近" that the other prefixes keep. The else
            // branch repeats the 30-day amount caption.
            return when (sortType) {
                "近7天销量最多", "近7天销售额最多" -> {
                    "近7天销额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount7day)
                }
                "本期销量最多", "本期销售额最多" -> {
                    "本期销售额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)
                }
                "总销量最多", "总销售额最多" -> {
                    "总销额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmountTotal)
                }
                "近15天销量最多", "近15天销售额最多" -> {
                    "近15天销额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount15day)
                }
                "近30天销量最多", "价格最高", "最新收录", "价格最低", "近30天销售额最多" -> {
                    "近30天销额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount30day)
                }
                "昨日销量最多", "昨日销售额最多" -> {
                    "昨日销额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmountYesterday)
                }
                "评价数最多" -> {
                    "评价数" + CrossBorderNumberUtils.getNumber(item.commentNum)
                }
//tiktok
                "近7天带货达人数最多" -> {
                    "近7天达人" + CrossBorderNumberUtils.getNumber(item.tiktokData?.streamerNum7Day)
                }
                "近7天带货作品播放数最多" -> {
                    "7天播放量" + CrossBorderNumberUtils.getNumber(item.tiktokData?.videoPlayCount7Day)
                }
                "近7天带货作品数最多" -> {
                    "近7天作品" + CrossBorderNumberUtils.getNumber(item.tiktokData?.videoNum7Day)
                }
                "近15天带货达人数最多" -> {
                    "近15天达人" + CrossBorderNumberUtils.getNumber(item.tiktokData?.streamerNum15Day)
                }
                "近15天带货作品播放数最多" -> {
                    "15天播放量" + CrossBorderNumberUtils.getNumber(item.tiktokData?.videoPlayCount15Day)
                }
                "近15天带货作品数最多" -> {
                    "近15天作品" + CrossBorderNumberUtils.getNumber(item.tiktokData?.videoNum15Day)
                }
                "近30天带货达人数最多" -> {
                    "近30天达人" + CrossBorderNumberUtils.getNumber(item.tiktokData?.streamerNum30Day)
                }
                "近30天带货作品播放数最多" -> {
                    "30天播放量" + CrossBorderNumberUtils.getNumber(item.tiktokData?.videoPlayCount30Day)
                }
                "近30天带货作品数最多" -> {
                    "近30天作品" + CrossBorderNumberUtils.getNumber(item.tiktokData?.videoNum30Day)
                }

                else -> {
                    "近30天销额" + CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount30day)
                }
            }
        }

    }
}
