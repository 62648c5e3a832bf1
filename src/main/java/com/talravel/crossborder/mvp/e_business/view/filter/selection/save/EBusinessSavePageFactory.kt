/*
 * Picks which local filter parameter names a selection page saves, based on its zone name. The
 * names are the same local keys that BaseGoodsSyncRecover pairs with site_item ids.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection.save

import com.talravel.crossborder.utils.save.BaseSavePage
import com.talravel.crossborder.utils.save.ParamsSavePage

object EBusinessSavePageFactory {

    fun getSelectionGoodsSyncPage(pageId: String, zoneName: String): BaseSavePage? {
        // Any zone name other than the two listed returns null, so callers must handle a missing
        // save page.
        return when (zoneName) {
            "大码专区" -> {
                ParamsSavePage(
                    pageId, listOf(
                        "categoryIdList",
                        "multiColor",
                        "regionUnique",
                        "hasDetailViewed",
                        "hasOffShelves",
                        "hasCollected"
                    )
                )
            }
            "宠物专区" -> {
                // Same keys as the first zone, minus "categoryIdList".
                ParamsSavePage(
                    pageId,
                    listOf("multiColor", "regionUnique", "hasDetailViewed", "hasOffShelves", "hasCollected")
                )
            }
            else -> {
                null
            }
        }
    }

}
