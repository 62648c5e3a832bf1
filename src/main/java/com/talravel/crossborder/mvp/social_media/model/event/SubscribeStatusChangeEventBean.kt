/*
 * Announces that the subscription state of an id changed, tagged with one of the companion's type
 * strings, the originating page and extra parameters. isSocialMediaMonitorChangeMatch lets a
 * listener that holds a numeric platform id decide whether the event concerns it.
 */
package com.talravel.crossborder.mvp.social_media.model.event

class SubscribeStatusChangeEventBean(
    val id: String?,
    val isSubscribed: Boolean,
    val type: String = TYPE_PLATFORM,
    var fromPage: String = "",
    val otherParams: Map<String, Any> = emptyMap()
) {
    /**
     * Only three types map to a platform id: INS_BLOGGER matches 11, PINTEREST_USER matches 50 and
     * TIKTOK_BLOGGER matches 95. For example, TIKTOK_BLOGGER with 11 gives false. Every other
     * type, PLATFORM included, gives false.
     */
    fun isSocialMediaMonitorChangeMatch(platformId: Int): Boolean {
        return when (type) {
            TYPE_INS_BLOGGER -> platformId == 11
            TYPE_PINTEREST_USER -> platformId == 50
            TYPE_TIKTOK_BLOGGER -> platformId == 95
            else -> false
        }
    }

    companion object {
        const val TYPE_PLATFORM = "PLATFORM"
        const val TYPE_GOODS_AMAZON: String = "GOODS_AMAZON"
        const val TYPE_SHOP_AMAZON: String = "SHOP_AMAZON"
        const val TYPE_CATEGORY_AMAZON: String = "CATEGORY_AMAZON"
        const val TYPE_SHOP_SHEIN: String = "SHOP_SHEIN"
        const val TYPE_GOODS_SHEIN: String = "GOODS_SHEIN"
        const val TYPE_SHOP_TIKTOK: String = "SHOP_TIKTOK"
        const val TYPE_SHOP_ALIEXPRESS: String = "SHOP_ALIEXPRESS"
        const val TYPE_SHOP_TEMU: String = "SHOP_TEMU"

        const val TYPE_PALETTE_PINTEREST: String = "PALETTE_PINTEREST"

        const val TYPE_INS_BLOGGER: String = "INS_BLOGGER"

        const val TYPE_PINTEREST_USER: String = "PINTEREST_USER"

        const val TYPE_TIKTOK_BLOGGER: String = "TIKTOK_BLOGGER"

        /**
         * 1688店铺
         */
        const val TYPE_SHOP_1688: String = "SHOP"
    }
}
