/*
 * Describes one recent entry: its kind, id, header image URL, name and optional time, with the
 * kind defaulting to TAOBAO_SHOP.
 */
package com.talravel.crossborder.mvp.social_media.model

data class RecentItemBean(
    var type: DataType = DataType.TAOBAO_SHOP,
    var id: String,
    var headerUrl: String,
    var name: String,
    var time: String? = null
) {
    enum class DataType(desc: String) {
        TAOBAO_SHOP("淘宝店铺"),
        TIKTOK_SHOP("抖音店铺"),
        TIKTOK_HOST("抖音达人"),
        INS_BLOGGER("INS达人"),
        XHS_BLOGGER("小红书达人"),
    }
}
