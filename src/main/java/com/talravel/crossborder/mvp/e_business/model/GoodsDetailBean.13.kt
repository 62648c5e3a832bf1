package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.utils.CDNHostTransform

/**
 * Every field is nullable with a null default, so a payload that leaves out any key still builds;
 * callers must null-check each value.
 */
data class GoodsDetailBean(
    val ali1688ExtraData: Ali1688ExtraData? = null,
    val categoryName: List<String>? = null,
    val goodsClickRatio: String? = null,
    val goodsCode: String? = null,
    val goodsId: String? = null,
    val goodsLabel: GoodsLabel? = null,
    val goodsSign: String? = null,
    val goodsTitle: String? = null,
    val hotSellFlag: Boolean? = null,
    val isOnSale: String? = null,
    val limitTypes: Any? = null,
    val metaInfo: MetaInfo? = null,
    val metricInfo: MetricInfo? = null,
    val minCommentDate: Any? = null,
    val minPrice: String? = null,
    val minPriceDate: String? = null,
    val newColorFlag: Boolean? = null,
    val onSaleDate: String? = null,
    val oprice: String? = null,
    val picList: List<String>? = null,
    val score: String? = null,
    val sheinExtraData: SheinExtraData? = null,
    val sprice: String? = null,
) {

    // One colour variant of the goods: its pictures, attributes and locally attached size list.
    data class SkcInfo(
        val ali1688ExtraData: Ali1688ExtraData?,
        val careInstructions: Any?,
        val color: Any?,
        val colorId: String?,
        val colorImg: String?,
        val compositions: List<Any?>?,
        val description: Any?,
        val hexCode: Any?,
        val hotSellFlag: Boolean?,
        val isOnSale: String?,
        val metaInfo: MetaInfo?,
        val metricInfo: MetricInfo?,
        val minCommentDate: Any?,
        val minPrice: String?,
        val minPriceDate: String?,
        val newColorFlag: Boolean?,
        val onSaleDate: String?,
        val oprice: String?,
        val originColor: String?,
        val picList: List<String>?,
        val putNewSaleDate: String?,
        val score: String?,
        val searchImg: String?,
        val sheinExtraData: SheinExtraData?,
        val shortInSizeFlag: Boolean?,
        val sprice: String?,
        var localSkuSizes: List<GoodsCommonDataInfo.SkuSize>? = null,
    ){
        // Non-null pictures; an empty list gets a single placeholder image.
        fun getSkcPicList(): List<String>? {
            // filterNotNull guards against null entries inside the list; a null picList itself
            // stays null and gets no placeholder.
            return picList?.filterNotNull()?.toMutableList()?.apply {
                // Only an empty list (picList empty, or all its entries null) gets the
                // placeholder, so callers always get at least one image when picList is present.
                if(isEmpty()){
                    add("${CDNHostTransform.NEW_OSS}placeholder")
                }
            }
        }

        fun getSkcName(): String? {
            // Blank counts as missing here, so "" or "  " also shows "Unknown color"; the result
            // is never null.
            return if (originColor.isNullOrBlank()) "Unknown color" else originColor
        }
    }
}
