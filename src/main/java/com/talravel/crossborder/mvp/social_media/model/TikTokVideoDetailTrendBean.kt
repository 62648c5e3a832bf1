package com.talravel.crossborder.mvp.social_media.model

//视频详情-趋势返回数据
data class TikTokVideoDetailTrendBean(
    val collectCount: String?,
    val commentCount: String?,
    val diggCount: String?,
    val downloadCount: String?,
    val playCount: String?,
    val pt: String?,
    val saleVolume: String?,
    val shareCount: String?,
    val videoId: String?,
    var showType: String? = null
)
