/*
 * Holds three nullable lists of size, SKC and SKU records, each a data class with no logic whose
 * fields are all nullable and almost all strings. Nesting groups each record's sub-objects under
 * its owner, so Skc and Sku each declare their own AmazonExtraProperty, RelateProduct, SkuRatio
 * and SkuSizeGroup, and Size declares its own SkuRatio. These same-named types have matching
 * fields but are distinct classes that cannot be assigned to one another. Callers must null-check
 * every list and field, and must parse count, ratio and price strings themselves.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.model

/**
 * Any of the three lists may be null as well as empty, and these are different values; data class
 * equality compares the lists element by element in order.
 */
data class BrokenSizeSkcBean(
    val sizeList: List<Size>?,
    val skcList: List<Skc>?,
    val skuList: List<Sku>?
){
    /**
     * Links to SKUs only through the skuIds strings and the skuId inside each SkuRatio; nothing
     * here checks that those ids appear in skuList.
     */
    data class Size(
        val allRatio: String?,
        val currency: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val periodRatio: String?,
        val size: String?,
        val skuIds: List<String>?,
        val skuRatios: List<SkuRatio>?,
        val sprice: String?,
        val stockYesterday: String?
    ) {
        /**
         * Distinct from Skc.SkuRatio and Sku.SkuRatio despite identical fields, so moving data
         * between them needs a field-by-field copy.
         */
        data class SkuRatio(
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val originUrl: String?,
            val skuId: String?
        )
    }

    /**
     * Has the same fields in the same order as Sku, yet the two types are unrelated, so code that
     * handles both must be written twice or map one onto the other.
     */
    data class Skc(
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val largeColorImage: String?,
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: List<SkuRatio>?,
        val skuSizeGroup: SkuSizeGroup?,
        val sprice: String?,
        val stockYesterday: String?
    ) {
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }

        /**
         * Every field, including sprice and currency, is an optional string, so a price arrives
         * unparsed and may be missing.
         */
        data class RelateProduct(
            val brand: String?,
            val currency: String?,
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val productName: String?,
            val productUrl: String?,
            val shopId: String?,
            val shopName: String?,
            val sprice: String?
        )

        data class SkuRatio(
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val originUrl: String?,
            val skuId: String?
        )

        /**
         * Two independent string lists; nothing stops a size from appearing in both or in neither.
         */
        data class SkuSizeGroup(
            val onSaleSizeList: List<String>?,
            val outOfStockSizeList: List<String>?
        )
    }

    /**
     * Mirrors Skc field for field; a change to one class does not carry over to the other.
     */
    data class Sku(
        val allRatio: String?,
        val amazonExtraProperty: AmazonExtraProperty?,
        val colorId: String?,
        val colorImg: String?,
        val currency: String?,
        val hexCode: String?,
        val isOnSale: String?,
        val itemNum: String?,
        val itemNumLastPeriod: String?,
        val largeColorImage: String?,
        val onSaleDate: String?,
        val originColor: String?,
        val originUrl: String?,
        val periodRatio: String?,
        val relatePlatform: List<String>?,
        val relateProducts: List<RelateProduct>?,
        val size: String?,
        val skuId: String?,
        val skuRatios: List<SkuRatio>?,
        val skuSizeGroup: SkuSizeGroup?,
        val sprice: String?,
        val stockYesterday: String?
    ) {
        /**
         * Shares a name and fields with Skc.AmazonExtraProperty but is a separate type.
         */
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }

        data class RelateProduct(
            val brand: String?,
            val currency: String?,
            val picUrl: String?,
            val platformType: String?,
            val productId: String?,
            val productName: String?,
            val productUrl: String?,
            val shopId: String?,
            val shopName: String?,
            val sprice: String?
        )

        data class SkuRatio(
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val originUrl: String?,
            val skuId: String?
        )

        data class SkuSizeGroup(
            val onSaleSizeList: List<String>?,
            val outOfStockSizeList: List<String>?
        )
    }
}
