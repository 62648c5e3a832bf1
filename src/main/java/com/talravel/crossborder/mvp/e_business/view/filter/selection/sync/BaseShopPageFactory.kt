/*
 * Builds the shop SyncPage with the two ids that SiteShopModule and BaseShopSyncRecover map.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.sync

import com.talravel.crossborder.utils.sync.model.SyncPage

object BaseShopPageFactory {

    fun getSiteShopSyncPage(pageId: String): SyncPage {
        return SyncPage(pageId, listOf("site_item_main_industry", "site_item_shop_type"))
    }

}
