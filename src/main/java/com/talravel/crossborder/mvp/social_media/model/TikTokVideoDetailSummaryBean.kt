/*
 * Holds a video detail summary in which each metric has a running total paired with a yesterday
 * value, and every field is nullable.
 */
package com.talravel.crossborder.mvp.social_media.model

/**
 * Every field is a String except interactRateTotal, which is a Double, while interactRateYesterday
 * stays a String.
 */
data class TikTokVideoDetailSummaryBean(
    val collectCountTotal: String?,
    val collectCountYesterday: String?,
    val commentCountTotal: String?,
    val commentCountYesterday: String?,
    val diggCountTotal: String?,
    val diggCountYesterday: String?,
    val interactRateTotal: Double?,
    val interactRateYesterday: String?,
    val playCountTotal: String?,
    val playCountYesterday: String?,
    val productCountTotal: String?,
    val productCountYesterday: String?,
    val saleVolumeTotal: String?,
    val saleVolumeYesterday: String?,
    val shareCountTotal: String?,
    val shareCountYesterday: String?
)
