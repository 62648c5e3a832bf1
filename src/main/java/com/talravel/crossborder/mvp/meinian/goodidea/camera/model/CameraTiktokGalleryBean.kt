/*
 * Models one gallery item as data classes: video and cover URLs, streamer details, engagement
 * counts, labelled detection boxes and linked goods. The nested types hold the outer bean's list
 * and object fields. All values are nullable, and most numbers and times are kept as strings, so
 * readers must handle null and parse before doing arithmetic.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.model

import com.talravel.crossborder.mvp.camera.model.ImgBoxBean

/**
 * Every parameter defaults to null, so any subset of fields can be passed. mBean is the only var,
 * so an ImgBoxBean can be attached after construction; as a constructor property it takes part in
 * equals, hashCode and copy, so changing it changes equality.
 */
data class CameraTiktokGalleryBean(
    val boxLabelRet: List<BoxLabelRet>? = null,
    val coverUrl: String? = null,
    val douYinDTO: DouYinDTO? = null,
    val duration: String? = null,
    val hasSaleGoods: String? = null,
    val isDeleted: String? = null,
    val isStreamerFollow: Boolean? = null,
    val lastGoodsData: Any? = null,
    val livingLikeNum: String? = null,
    val location: String? = null,
    val originGoodsDataList: List<OriginGoodsData>? = null,
    val originGoodsSummary: Any? = null,
    val picUrlList: List<String>? = null,
    val productType: String? = null,
    val publishTime: String? = null,
    val reviewTags: List<Any>? = null,
    val streamerAvatar: String? = null,
    val streamerFansNum: String? = null,
    val streamerId: String? = null,
    val streamerName: String? = null,
    val title: String? = null,
    val updateDate: String? = null,
    val videoDailyList: List<Any>? = null,
    val videoId: String? = null,
    val videoUrl: String? = null,
    val visualEffects: String? = null,
    var mBean: ImgBoxBean ? = null,
) {


    /**
     * Unlike the outer bean, these parameters have no defaults, so each must be passed, though
     * null is allowed.
     */
    data class BoxLabelRet(
        val boxId: String?,
        val boxPosition: BoxPosition?,
        val category: String?,
        val labelArray: List<String>?,
    ) {
        /**
         * Corner coordinates are strings, so a caller must convert them and handle null or
         * unparsable text before using them as a rectangle.
         */
        data class BoxPosition(
            val xmax: String?,
            val xmin: String?,
            val ymax: String?,
            val ymin: String?,
        )
    }


    /**
     * Counts are strings, so compared as text "9" sorts after "10"; parse them before sorting or
     * summing.
     */
    data class DouYinDTO(
        val collectNum: String?,
        val commentNum: String?,
        val dataExceptionList: List<Any>?,
        val forwardNum: String?,
        val hashtagName: List<String>?,
        val likeNum: String?,
        val musicId: String?,
        val musicName: String?,
        val newCollectNum: String?,
        val newCommentNum: String?,
        val newForwardNum: String?,
        val newLikeNum: String?,
        val playNum: String?,
        val shareNum: String?,
        val shortId: String?,
    )

    /**
     * Prices, sales figures and times are strings as well, and each list may be null as a whole.
     */
    data class OriginGoodsData(
        val articleNo: String?,
        val brand: String?,
        val categoryId: String?,
        val categoryName: String?,
        val douyinGoods: Any?,
        val dyNewFlag: String?,
        val firstSaleTime: String?,
        val goodsPrice: String?,
        val goodsTitle: String?,
        val goodsType: String?,
        val includedFlag: Boolean?,
        val isRecorded: Boolean?,
        val itemId: String?,
        val picUrl: String?,
        val picUrlList: List<Any>?,
        val priceAfterCoupon: String?,
        val relateTime: List<String>?,
        val rootCategoryId: String?,
        val saleAmount: String?,
        val saleVolume: String?,
        val shopId: String?,
        val shopName: String?,
        val sprice: String?,
        val totalSaleAmount: String?,
        val totalSaleVolume: String?,
        val updateTime: String?,
    )
}
