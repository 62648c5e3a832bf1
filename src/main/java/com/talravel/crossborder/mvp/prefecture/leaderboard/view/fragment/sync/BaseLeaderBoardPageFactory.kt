/*
 * Builds a SyncPage for each site's leaderboard screen, pairing the caller's pageId with the
 * ordered list of filter item ids that screen offers. Each getter creates a new SyncPage and list
 * on every call, so callers share no state through this object. Many of these ids are the same
 * strings that the sync modules and recovers in this package map to request parameter keys, such
 * as "site_item_category" to "categoryIdList".
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync

import com.talravel.crossborder.utils.sync.model.SyncPage

object BaseLeaderBoardPageFactory {

    fun getTemuSyncPage(pageId: String): SyncPage{
        return SyncPage(
            pageId, listOf(
                "site_item_main_industry",
                "site_item_category",
                "site_item_color",
                "site_item_goods_style",
                "site_item_first_in_rank",
                "site_item_interval_price"
            )
        )
    }

    /**
     * The shop page drops the color, style, rank and price filters and uses shop type, static time
     * and score interval ids instead.
     */
    fun getTemuShopSyncPage(pageId: String): SyncPage{
        return SyncPage(
            pageId, listOf(
                "site_item_main_industry",
                "site_item_category",
                "site_item_shop_type",
                "site_item_static_time",
                "site_item_interval_score",
            )
        )
    }

    fun getAliExpressSyncPage(pageId: String): SyncPage{
        return SyncPage(
            pageId,
            listOf(
                "site_item_main_industry",
                "site_item_category",
                "site_item_color",
                "site_item_goods_style",
                "site_item_interval_price"
            )
        )
    }

    /**
     * Lists only the category filter, which is the one id that AmazonLeaderBoardSyncModule maps.
     */
    fun getAmazonSyncPage(pageId: String): SyncPage{
        return SyncPage(
            pageId,
            listOf(
                "site_item_category"
            )
        )
    }

    fun get1688SyncPage(pageId: String): SyncPage{
        return SyncPage(
            pageId,
            listOf(
                "site_item_category",
                "site_item_origin_category",
                "site_item_1688_category_type",
                "site_item_color",
                "site_item_goods_style",
                "site_item_interval_price"
            )
        )
    }

}
