/*
 * Registers the shop sync module under "sync_type_shop" with two one-param entries. Main industry
 * maps to rootCategoryId here but to categoryIdList in SiteGoodsModule, so the same id fills a
 * different key in each module.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

object SiteShopModule : BaseSyncModule("sync_type_shop") {

    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {

    }

    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_shop_type"] = "hostType"//店铺类型
        oneFilterOptions["site_item_main_industry"] = "rootCategoryId" //主营行业
    }

    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {

    }
}
