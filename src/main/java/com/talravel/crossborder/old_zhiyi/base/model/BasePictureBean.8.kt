package com.talravel.crossborder.old_zhiyi.base.model

class BasePictureBean {
    /**
     * Only brandInfos has a default, so every other field must be passed explicitly, even as null,
     * when building this in code.
     */
    data class StreetSnapDataDTO(
        var brandInfos: ArrayList<BrandInfos>? = null,
        var city: String?,
        var country: String?,
        var detailUrls: String?,
        var imageNum: Int?,
        val modelName: String?,
        val photographer: String?,
        val season: String?,
        val source: String?,
    )

    data class BrandInfos(
        var brand: String?,
        var category: String?,
    )

    /**
     * The monthly figures and historyLowPrice are Strings while the all-time counts are Int, so
     * convert before comparing or summing them.
     */
    data class DyItemExpandInfo(
        val historyLowPrice: String?, //历史最低价
        val liveSaleVolumeMonthly: String?, //近30天关联直播商品销量
        val relateLiveNumMonthly: String?,// 近30天关联直播数
        val relateVideoNum: Int?, //关联视频数
        val relateVideoNumMonthly: String?, //近30天关联视频数
        val relateVideoStreamerNum: Int?, //关联视频主播数
    )

    /**
     * picUrlList is List<Any>, so cast each entry before use.
     */
    data class DyVideoDataDTO(
        val commentNum: Int?,
        val coverUrl: String?,
        val forwardNum: Int?,
        val likeNum: Int?,
        val picUrlList: List<Any>?,
        val publishTime: String?,
        val streamerAvatar: String?,
        val streamerId: String?,
        val streamerName: String?,
        val title: String?,
        val videoId: String?,
        val videoUrl: String?
    )
}
