/*
 * Holds one industry classification node with its sub-entries nested in childList; its layoutType
 * doubles as the multi-item view type.
 */
package com.talravel.crossborder.utils.industrymanager.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ZxhIndustryBean(
    val childList: List<ZxhIndustryBean>? = null,
    val classifyRank: String? = null,
    val classifyValue: String?,
    val level: String? = null,
    val parentClassifyValue: String? = null,
    val layoutType:Int = UNLIMIT/*UNLIMIT = 1; HOT_TITLE = 2; RECENT_ITEM = 3; HOT_ITEM = 4; ITEM = 5*/
) : MultiItemEntity {
    companion object{
        const val UNLIMIT = 1
        const val HOT_TITLE = 2
        const val RECENT_ITEM = 3
        const val HOT_ITEM = 4
        const val ITEM = 5
    }

    /**
     * Returns layoutType directly, so an entry built without one reports UNLIMIT (1) as its view
     * type.
     */
    override fun getItemType(): Int = layoutType
}
