/*
 * Registers the goods sync module under "sync_type_goods", mapping each goods site_item id to one
 * local parameter name. It adds no alternative ids and no multi-param entries.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

object SiteGoodsModule : BaseSyncModule("sync_type_goods") {

    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {

    }

    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_main_industry"] = "categoryIdList" //主营行业
        oneFilterOptions["site_item_ignore_viewed_items"] = "hasDetailViewed" /*已看*/
        oneFilterOptions["site_item_ignore_collect_items"] = "hasCollected" /*已藏*/
        oneFilterOptions["site_item_ignore_discontinued_items"] = "hasOffShelves" /*已下架*/
        oneFilterOptions["site_item_merge_regional_styles"] = "regionUnique" /*地区单款*/
        oneFilterOptions["site_item_polychromatic"] = "multiColor" /*独立多色*/
        // bodyType is the only key here that is not in either EBusinessSavePageFactory list, so
        // large size is synced but is not among the saved keys.
        oneFilterOptions["site_item_large_size"] = "bodyType" /*大码*/
    }

    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {

    }
}
