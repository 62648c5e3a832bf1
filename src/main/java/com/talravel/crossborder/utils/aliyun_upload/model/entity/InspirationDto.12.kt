package com.talravel.crossborder.utils.aliyun_upload.model.entity

/**
 * deleted uses 0 for removed and 1 for normal, so a nonzero value is the live state.
 */
data class InspirationDto(
    /**
     * 作品保存之后返回组装的灵感id  outerId=作品code
     */
    val blogId: Int,
    /**
     * 作品详细内容
     */
    val content: String,
    /**
     * 创建时间
     */
    val createDate: String,
    /**
     * 创建时间（原始格式）
     */
    val createDateOrigin: String,
    /**
     * 灵感状态，0:删除，1:正常
     */
    val deleted: Int,
    /**
     * 外部id
     */
    val outerId: String,
    /**
     * 灵感关联的pcode
     */
    val pcode: String,
    /**
     * 灵感图片(封面图,前面用阿里云默认接连接处理)(图片要压缩比例要保持)
     */
    val picUrl: String,
    val lastBlog: LastBlog
) {
    data class LastBlog(
        val itemData: List<ItemDataDTO>,
        val porterData: List<PorterDataDTO>
    ) {
        /**
         * Every field is nullable, so a missing key in the payload leaves null here rather than
         * failing the parse; read each one with a null check. picUrlList is a single String, not a
         * list.
         */
        data class ItemDataDTO(
            val brand: String?,
            val brandObj: BrandObj?,
            val categoryId: Int?,
            val collect: Int?,
            val commentCount: Int?,
            val firstInsertTime: String?,
            val imageNum: Int?,
            val itemId: Int?,
            val itemTitle: String?,
            val picUrlList: String?,
            val price: Int?,
            val rootCategoryId: Int?,
            val saleDay: Int?,
            val saleMonthly: Int?,
            val saleTime: String?,
            val season: String?,
            val shelves: Int?,
            val shopId: Int?,
            val shopLogo: String?,
            val shopName: String?,
            val shopObj: ShopObj?,
            val shopType: Int?,
            val totalSaleVolume: Int?
        ) {
            /**
             * BrandObj and ShopObj declare no fields, so any content in those objects is dropped
             * when parsed into them.
             */
            class BrandObj

            class ShopObj
        }

        /**
         * All fields are typed Any?, so callers must check the runtime type before use; the shown
         * code fixes no shape for them.
         */
        data class PorterDataDTO(
            val brand: Any?,
            val brandObj: Any?,
            val currencyCode: Any?,
            val goodsContent: Any?,
            val goodsUrl: Any?,
            val imageNum: Any?,
            val imageUrlList: Any?,
            val originCategory: Any?,
            val price: Any?,
            val title: Any?
        )
    }
}
