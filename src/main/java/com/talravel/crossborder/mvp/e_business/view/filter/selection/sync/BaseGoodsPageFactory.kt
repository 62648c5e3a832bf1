/*
 * Builds SyncPage objects that tie a page id to the site_item filter ids that page syncs. Each
 * method covers one page type and creates a new page on every call. Most ids are the keys that
 * SiteGoodsModule and BaseGoodsSyncRecover map to local parameter names. The exceptions are
 * site_item_on_sale and the three category ids in the 1688 list, which neither of them maps.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.SyncPage

object BaseGoodsPageFactory {

    fun getSelectionGoodsSyncPage(pageId: String, zoneName: String): SyncPage {
        // Unlike EBusinessSavePageFactory, an unknown zone never yields null here. It falls back
        // to the full default list from getGoodsSyncPage.
        return when (zoneName) {
            "大码专区" -> {
                // The default list without site_item_large_size.
                SyncPage(
                    pageId, listOf(
                        "site_item_main_industry",
                        "site_item_ignore_collect_items",
                        "site_item_ignore_discontinued_items",
                        "site_item_ignore_viewed_items",
                        "site_item_merge_regional_styles",
                        "site_item_polychromatic"
                    )
                )
            }
            "SHEIN专区" -> {
                // Main industry only, matching the single pair that SheInGoodsSyncRecover builds.
                SyncPage(pageId, listOf("site_item_main_industry"))
            }
            else -> {
                getGoodsSyncPage(pageId)
            }
        }
    }

    /**
     * The full goods list of seven ids, and each one has an entry in SiteGoodsModule's one-param
     * table.
     */
    fun getGoodsSyncPage(pageId: String): SyncPage {
        return SyncPage(
            pageId, listOf(
                "site_item_main_industry",
                "site_item_ignore_collect_items",
                "site_item_ignore_discontinued_items",
                "site_item_ignore_viewed_items",
                "site_item_merge_regional_styles",
                "site_item_polychromatic",
                "site_item_large_size"
            )
        )
    }

    /**
     * The default list minus main industry and large size.
     */
    fun getPetGoodsSyncPage(pageId: String): SyncPage {
        return SyncPage(
            pageId, listOf(
                "site_item_ignore_collect_items",
                "site_item_ignore_discontinued_items",
                "site_item_ignore_viewed_items",
                "site_item_merge_regional_styles",
                "site_item_polychromatic"
            )
        )
    }

    /**
     * getSiteDetailLeaderBorderSyncPage and getPrefectureGoodsListSyncPage return this same two-id
     * list.
     */
    fun getGoodsHotSyncPage(pageId: String): SyncPage {
        return SyncPage(pageId, listOf("site_item_main_industry", "site_item_large_size"))
    }

    /**
     * The default list minus site_item_merge_regional_styles.
     */
    fun getSiteDetailSyncPage(pageId: String): SyncPage {
        return SyncPage(
            pageId, listOf(
                "site_item_main_industry",
                "site_item_ignore_collect_items",
                "site_item_ignore_discontinued_items",
                "site_item_ignore_viewed_items",
                "site_item_polychromatic",
                "site_item_large_size"
            )
        )
    }

    fun getSiteDetailLeaderBorderSyncPage(pageId: String): SyncPage {
        return SyncPage(pageId, listOf("site_item_main_industry", "site_item_large_size"))
    }

    fun getPrefectureGoodsListSyncPage(pageId: String): SyncPage {
        return SyncPage(pageId, listOf("site_item_main_industry", "site_item_large_size"))
    }

    //1688商品库商品列表
    fun get1688GoodsLibListSyncPage(pageId: String): SyncPage {
        // Of these four ids, only site_item_large_size appears in SiteGoodsModule's table.
        return SyncPage(
            pageId,
            listOf(
                "site_item_category",
                "site_item_origin_category",
                "site_item_1688_category_type" ,"site_item_large_size"
            )
        )
    }

    fun getPrefectureShopGoodsListSyncPage(pageId: String): SyncPage {
        // The prefecture goods list plus site_item_on_sale.
        return SyncPage(
            pageId,
            listOf("site_item_main_industry", "site_item_large_size", "site_item_on_sale")
        )
    }

    fun getPrefectureShopListSyncPage(pageId: String): SyncPage {
        // A one-id subset of the ids in BaseShopPageFactory.getSiteShopSyncPage.
        return SyncPage(pageId, listOf("site_item_main_industry"))
    }
}
