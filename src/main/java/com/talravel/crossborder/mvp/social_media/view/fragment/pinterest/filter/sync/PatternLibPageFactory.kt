/*
 * Builds a sync page for a given page id that lists the four pattern library filter item keys, the
 * same keys the module and the recover map.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.sync

import com.talravel.crossborder.utils.sync.model.SyncPage

object PatternLibPageFactory {

    fun getSyncPage(pageId: String): SyncPage {
        return SyncPage(
            pageId,
            listOf(
                "social_item_publish_time",
                "social_design_type_list",
                "social_item_pattern_type",
                "social_item_pattern_color"
            )
        )
    }
}
