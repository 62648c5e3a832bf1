package com.talravel.crossborder.mvp.prefecture.goods_detail.model

//AmazonSkuOverViewBean类，定义了与Amazon SKU相关的数据结构
class AmazonSkuOverViewBean {
    //SoaringSku类，定义了Amazon SKU相关的数据结构
    data class SoaringSku(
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

        //AmazonExtraProperty类，定义了Amazon SKU的额外属性数据结构
        data class AmazonExtraProperty(
            val fitType: String?,
            val relatePlatform: List<String>?,
            val sellerData: List<SellerData>?
        ) {
            /**
             * Seller entry for the outer SoaringSku; every field is nullable, so display code must
             * tolerate missing seller names and dates.
             */
            data class SellerData(
                val onSaleDate: String?,
                val sellerId: String?,
                val sellerName: String?
            )
        }


        /**
         * Related product from another listing; sprice and skuOnSaleDate are strings, so any price
         * or date arithmetic needs explicit parsing and a fallback on null or malformed text.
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
            val skuOnSaleDate: String?,
            val sprice: String?
        )
    }

    //SkuRatio类，定义了与Amazon SKU相关的比率数据结构
    data class SkuRatio(
        val countryCode: String?,
        val itemNumRatio: String?,
        val revenueRatio: String?
    )

    //AmazonBasicInformation类，定义了Amazon SKU的基本信息数据结构。里面又分别提到了SoaringSku, SkuProperty,SkuSales三大点的数据结构
    data class AmazonBasicInformation(
        val countryCode: String?,
        val currentSoaringSku: SoaringSku?,
        val finalSku: SoaringSku?,
        val hasAmazon: Boolean?,
        val productId: String?,
        val skuProperties: List<SkuProperty?>?,
        val skuSales: SkuSales?
    ) {

        //SoaringSku类，定义了Amazon SKU相关的数据结构
        data class SoaringSku(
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
            val size: String?,
            val skuId: String?,
            val skuRatios: List<SkuRatio?>?,
            val sprice: String?,
            val stockYesterday: String?
        ) {


            /**
             * This AmazonExtraProperty differs from the one nested in the outer SoaringSku: it
             * carries only sellerData, and its list elements may themselves be null, so iterate
             * with null checks.
             */
            data class AmazonExtraProperty(
                val sellerData: List<SellerData?>?
            ) {


                /**
                 * Unlike the outer SellerData, this one has asin, gmv and a numeric ratio (Double)
                 * instead of onSaleDate and sellerName; ratio is the only non-string number in
                 * these beans.
                 */
                data class SellerData(
                    val asin: String?,
                    val gmv: String?,
                    val ratio: Double?,
                    val sellerId: String?
                )
            }


            /**
             * A second SkuRatio type, distinct from the outer AmazonSkuOverViewBean.SkuRatio even
             * though the fields match, so values of one cannot be assigned to the other without
             * copying field by field.
             */
            data class SkuRatio(
                val countryCode: String?,
                val itemNumRatio: String?,
                val revenueRatio: String?
            )
        }
        //SkuProperty类，定义了Amazon SKU的属性数据结构
        data class SkuProperty(
            val attrListStr: String?,
            val attrName: String?
        )
        //SkuSales类，定义了Amazon SKU的销售数据结构
        data class SkuSales(
            val countryCode: String?,
            val rankDesc: String?,
            val rankPic: String?
        )
    }
}
