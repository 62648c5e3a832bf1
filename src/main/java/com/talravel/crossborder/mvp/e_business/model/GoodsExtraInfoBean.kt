package com.talravel.crossborder.mvp.e_business.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of goods extra info. direction (the item type) defaults to ITEM_TYPE_NORMAL and is what
 * MultiItemEntity adapters read to pick a layout; type holds one of the TYPE_ constants.
 */
data class GoodsExtraInfoBean(
    val name: String,
    val displayName: String,
    val type: Int,
    val paths: List<String>? = null,
    val enPaths: List<String>? = null,
    val ids: List<String>? = null,
    val names: List<String>? = null,
    var isLinkPath: Boolean = false,
    var enableCopy: Boolean = false,
    val direction: Int = ITEM_TYPE_NORMAL
) : MultiItemEntity {

    override fun getItemType() = direction

    /**
     * TYPE_ values describe what a row holds, while ITEM_TYPE_ values choose its layout; the two
     * sets overlap numerically, so they must not be mixed.
     */
    companion object{
        const val TYPE_BRAND = 1//品牌
        const val TYPE_CROSS_CATEGORY = 2
        const val TYPE_ORIGIN_CATEGORY = 3
        const val TYPE_ID = 4
        const val TYPE_SELLERS = 5
        const val TYPE_DISTRIBUTION = 6
        const val TYPE_AMAZON_ORIGIN_CATEGORY = 7
        const val TYPE_SCORE = 8
        const val TYPE_DELIVERY_PRICE = 9
        const val TYPE_DATE = 10

        const val ITEM_TYPE_NORMAL = 1
        const val ITEM_TYPE_EXPAND = 2
        const val ITEM_TYPE_COPY = 3
    }
}
