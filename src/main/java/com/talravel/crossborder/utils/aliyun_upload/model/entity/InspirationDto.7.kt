package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * Holds no state; only namespaces the nested DTO types.
 */
class InspirationDto {

    class LastBlog {

        /**
         * Every field is nullable, so a payload missing any key still builds an instance.
         */
        data class DhhDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val dhhId: String?,
            val originCategory: List<String>?,
            val season: String?
        ) {
            /**
             * Declares no properties, so a deserializer filling it keeps nothing from a brandObj
             * value; its presence is all that survives.
             */
            class BrandObj
        }

        data class DyItemDataDTO(
            val brand: String?,
            val categoryId: Int?,
            val firstInsertTime: String?,
            val firstSaleTime: String?,
            val hasGoodsStreamerNum: Int?,
            val imageNum: Int?,
            val itemId: Int?,
            val itemTitle: String?,
            val likeMonthly: Int?,
            val picUrlList: String?,
            val price: Int?,
            val relateLiveNum: Int?,
            val relateLiveStreamerNum: Int?,
            val relateProductNum: Int?,
            val relateProductStreamerNum: Int?,
            val rootCategoryId: Int?,
            val saleMonthly: Int?,
            val saleVolume: Int?,
            val shopId: Int?,
            val shopName: String?,
            val shopObj: ShopObj?,
            val viewMonthly: Int?
        ) {
            /**
             * Like BrandObj, this has no fields, so shop details in shopObj are dropped.
             */
            class ShopObj
        }
    }
}
