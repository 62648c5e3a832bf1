/*
 * Holds one goods item's detail data: identifiers, prices, pictures, SKU/SKC data, category and
 * shop information. Nested types describe sizes, category paths and the shop. Every field is
 * nullable or has a default, so an instance can be built with only some fields set. Fields
 * declared var can be changed after construction.
 */
package com.talravel.crossborder.mvp.e_business.model

/**
 * Prices are kept as strings, not numbers. localSkuItems maps string keys to further
 * GoodsCommonDataInfo instances, so each SKU entry reuses this whole structure. isSkc and isSku
 * are nullable but start as false.
 */
data class GoodsCommonDataInfo(
        var ali1688ExtraData: GoodsDetailBean.Ali1688ExtraData? = null,
        val amazonExtraData: GoodsDetailBean.AmazonExtraData? = null,
        val brand: String? = null,
        val colorId: String? = null,
        var localCategoryInfo: CategoryInfo? = null,
        val productId: String? = null,
        val platformType: String? = null,
        val productName: String? = null,
        var sprice: String? = null,
        var maxSprice: String? = null,
        var maxSkcSprice: String? = null,
        var localMinSprice: String? = null,
        var localMaxSprice: String? = null,
        
        var oprice: String? = null,
        var saleStatus: String? = null,
        var picList: List<String>? = null,
        val picUrl: String? = null,
        val onSaleDate: String? = null,
        val firstCrawlTime: String? = null,
        val parentId: String? = null,
        val currency: String? = null,
        var minPrice: String? = null,
        var minPriceDate: String? = null,
        val skcInfoList: List<GoodsDetailBean.SkcInfo>? = null,
        var isSkc: Boolean? = false,
        var isSku: Boolean? = false,
        val productUrl : String ?=null,
        var userMonitored: Boolean? = false,
        
        var localSkuItems: Map<String, GoodsCommonDataInfo>? = null,
        
        var shopName: String? = null,
        
        var shopId: String? = null,
        
        val shopLocalInfo: ShopInfo? = null,
        
        var localSkuSizes: List<SkuSize>? = null,
        
        var size: String? = null,
        
        var skuId: String? = null,
        var deliverPrice: String? = null,
        val score: String? = null,
        val goodsSn: String? = null) {
    
    // Both fields are non-null and default to empty strings, so callers never get null from a
    // SkuSize. Each entry pairs one size with a hostSkuId.
    data class SkuSize(var size: String = "",
            var hostSkuId: String = "")
    
    // Keeps local category paths and origin paths, including an English origin path, side by side.
    // Any of these lists may be null.
    data class CategoryInfo(
            
            val categoryPath: List<String>? = null,
            
            val categoryIdPath: List<String>? = null,
            
            val originCategoryPath: List<String>? = null,
            
            val originCategoryPathEn: List<String>? = null,
            val originCategoryIdPath: List<String>? = null)
    
    // shopUserMonitored is the only var and the only non-null field here, so it can be toggled
    // while all other shop fields stay fixed.
    data class ShopInfo(
            val shopId: String? = null,
            
            val shopName: String? = null,
            val shopLogo: String? = null,
            
            val shopMainIndustry: List<String>? = null,
            val shopMainSaleArea: List<String>? = null,
            val shopMainStyle: List<String>? = null,
            
            val shopAddress: List<String>? = null,
            val isIncluded: Boolean? = false,
            
            var shopUserMonitored: Boolean = false,

            
            val shopHostType : String? = null,
            val shopFansNumTotal : String? = null,
            val shopScore : String? = null,

            val shopRecordDate : String ? = null,
            val realUrl: String? = null,
            val shopDetailUrl: String? = null
    ){
        /**
         * Returns false for null, "" or whitespace such as "  ", and true for any value with a
         * visible character.
         */
        fun hasRecordDate() : Boolean{
            // shopRecordDate is a val, so the null check smart-casts it and isBlank can be called
            // without a safe call.
            return shopRecordDate != null && !shopRecordDate.isBlank()
        }
    }
}
