package com.talravel.crossborder.mvp.e_business.model

/**
 * Used only as a namespace for the nested SKU overview types; it declares no state of its own.
 */
class SheInSkuOverViewBean {

    /**
     * Every field is a nullable String or list, so numeric values such as ratios, counts and
     * prices must be parsed by callers, who must also handle null.
     */
    data class TopSku(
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
        val sprice: String?,
        val stockYesterday: String?
    ) {
        /**
         * Lists every constructor property in declaration order, matching the form a data class
         * would generate, so a field added to the constructor must also be added here or it will
         * be missing from logs.
         */
        override fun toString(): String {
            return "TopSku(allRatio=$allRatio, amazonExtraProperty=$amazonExtraProperty, colorId=$colorId, colorImg=$colorImg, currency=$currency, hexCode=$hexCode, isOnSale=$isOnSale, itemNum=$itemNum, itemNumLastPeriod=$itemNumLastPeriod, largeColorImage=$largeColorImage, onSaleDate=$onSaleDate, originColor=$originColor, originUrl=$originUrl, periodRatio=$periodRatio, relatePlatform=$relatePlatform, relateProducts=$relateProducts, size=$size, skuId=$skuId, skuRatios=$skuRatios, sprice=$sprice, stockYesterday=$stockYesterday)"
        }

        /**
         * Any null property contributes 0, so two TopSku values with every field null hash to 0.
         * Each step multiplies by 31 and overflows silently in Int, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = allRatio?.hashCode() ?: 0
            result = 31 * result + (amazonExtraProperty?.hashCode() ?: 0)
            result = 31 * result + (colorId?.hashCode() ?: 0)
            result = 31 * result + (colorImg?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (hexCode?.hashCode() ?: 0)
            result = 31 * result + (isOnSale?.hashCode() ?: 0)
            result = 31 * result + (itemNum?.hashCode() ?: 0)
            result = 31 * result + (itemNumLastPeriod?.hashCode() ?: 0)
            result = 31 * result + (largeColorImage?.hashCode() ?: 0)
            result = 31 * result + (onSaleDate?.hashCode() ?: 0)
            result = 31 * result + (originColor?.hashCode() ?: 0)
            result = 31 * result + (originUrl?.hashCode() ?: 0)
            result = 31 * result + (periodRatio?.hashCode() ?: 0)
            // List hashes depend on element order, so the same platforms in a different order give
            // a different hash.
            result = 31 * result + (relatePlatform?.hashCode() ?: 0)
            // Depends on RelateProduct being a data class; its hash is built from its fields, not
            // its identity.
            result = 31 * result + (relateProducts?.hashCode() ?: 0)
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (skuId?.hashCode() ?: 0)
            result = 31 * result + (skuRatios?.hashCode() ?: 0)
            result = 31 * result + (sprice?.hashCode() ?: 0)
            result = 31 * result + (stockYesterday?.hashCode() ?: 0)
            return result
        }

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
            val skuOnSaleDate: String?,
            val sprice: String?
        )

        /**
         * One entry per skuId or size inside a TopSku's skuRatios list.
         */
        data class SkuRatio(
            val colorImg: String?,
            val itemField: String?,
            val itemNum: String?,
            val itemRatio: String?,
            val largeColorImage: String?,
            val originUrl: String?,
            val size: String?,
            val skuId: String?
        )
    }
}
