/*
 * Base for per-platform region lists, where each subclass fills mList during construction and
 * answers lookups from it.
 */
package com.talravel.crossborder.mvp.prefecture.home.model.region_switch

import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean

abstract class PrefectureRegionDataProvider {

    protected val mList = mutableListOf<SiteRelatedRegionBean.Platform>()

    abstract fun getData(): List<SiteRelatedRegionBean.Platform>
    abstract fun getPlatformName(platformType: String): String

    /**
     * mList is declared above this block, so it already exists when subclasses add to it here.
     */
    init {
        generateRegionData()
    }

    abstract fun generateRegionData()
}
