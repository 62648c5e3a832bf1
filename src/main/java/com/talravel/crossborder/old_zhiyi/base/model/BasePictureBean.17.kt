package com.talravel.crossborder.old_zhiyi.base.model

import com.google.gson.annotations.SerializedName

class BasePictureBean {
    var id: Int? = null
    var customerId: String? = null
    var customerCode: String? = null
    var registerCompany: String? = null
    var modelType: String? = null
    var modelCode: String? = null
    var urlAddress: String? = null
    var shopName: String? = null
    var createdTime: String? = null

    /**
     * Has no serialized name, so Gson fills it only from a JSON key spelled "imageNum".
     */
    private val imageNum: Int? = null

    /**
     * JSON key "dyItemCount" fills this private field, while the public name dyItemCount is the
     * derived getter below, so the two must not be swapped.
     */
    @SerializedName("dyItemCount")
    private val dyImageNum: Int? = null

    @SerializedName("xhsItemCount")
    private val xhsImageNum: Int? = null

    /**
     * Count is taken from the first non-null source in order: imageNum, then dyItemCount, then
     * xhsItemCount; the rest are ignored, and 0 is returned when all three are null.
     */
    val finalImageNum: Int
        get() {
            imageNum?.let { return it }
            dyItemCount?.let { return it }
            xhsItemCount?.let { return it }
            return 0
        }

    val dyItemCount: Int?
        get() = if (dyImageNum is Int) {
            dyImageNum
        } else {
            (dyImageNum as? Double)?.toInt()
        }

    val xhsItemCount: Int?
        get() = if (xhsImageNum is Int) {
            xhsImageNum
        } else {
            (xhsImageNum as? Double)?.toInt()
        }

    data class DyItemDataDTO(
        val brand: String?,
        val categoryId: String?,
        val firstInsertTime: String?,
        val firstSaleTime: String?,
        val hasGoodsStreamerNum: Int?,
        val imageNum: Int?,
        val itemId: String?,
        val itemTitle: String?,
        val likeMonthly: String?,
        val picUrlList: Any?,
        val price: String?,
        val relateLiveNum: String?,
        val relateLiveStreamerNum: String?,
        val relateProductNum: String?,
        val relateProductStreamerNum: String?,
        val rootCategoryId: String?,
        val saleMonthly: String?,
        val saleVolume: String?,
        val shopId: String?,
        val shopName: String?,
        val shopObj: Any?,
        val viewMonthly: String?
    )

    data class XhsDataDto(
        val bloggerId: String?,
        val bloggerName: String?,
        val bloggerObj: XhsBloggerObj?,
        val brandList: List<Any>?,
        val collectNum: Int?,
        val commentNum: Int?,
        val content: String?,
        val detailUrls: String?,
        val imageNum: Int?,
        val incrementNum: Int?,
        val likeFansRatio: Double?,
        val linkRelativeRatio: Double?,
        val lastUpdateTime: String?,
        val likeNum: Int?,
        val noteType: String?,
        val season: String?,
        val title: String?,
        val topicList: List<String>?
    )
}
