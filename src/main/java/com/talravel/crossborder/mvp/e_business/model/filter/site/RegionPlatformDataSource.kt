/*
 * Fetches the site-related region list, turns it into a two-level selection tree of regions and
 * their platforms, and keeps that tree in this singleton for callers of getRegionPlatformData.
 * Each level gets an "unlimited" item placed first. getDisplayInfo relies on expandSelectedIds to
 * turn a map of region id to chosen platform ids into a selection count.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo

object RegionPlatformDataSource : BaseDataSource() {

    private val mRegionPlatforms = mutableListOf<SelectorItem>()

    override fun loadConfig() {
        val o = mRetrofitHelper.getSiteRelatedRegionList()
            .compose(rxSchedulerHelper())
            .map { baseResp ->
                baseResp.generate { it.mapNodeToTargetItems().toArrayList() }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SelectorItem>>(mHostView) {
                override fun onSuccess(mData: BaseListResponse<SelectorItem>) {
                    // Appends rather than replaces, so the tree is only filled once the request
                    // succeeds.
                    mData.result?.let { mRegionPlatforms.addAll(it) }
                }
            })
        mRxManager.add(o)
    }


    private fun List<SiteRelatedRegionBean>?.mapNodeToTargetItems(): List<SelectorItem> {
        val list = mutableListOf<SelectorItem>()
        // A root-level "unlimited" item with an empty parentId always comes first, even when the
        // response list is null.
        list.add(SelectorItem.obtainUnLimitItem(parentId = ""))
        if (this != null) {
            list.addAll(this.map { regionBean ->
                val regionId = regionBean.regionId ?: ""
                val regionName = regionBean.regionName ?: ""
                val platforms = regionBean.platformList?.map { platformBean ->
                    val platformId = platformBean.platformType ?: ""
                    val platformName = platformBean.platformName ?: ""
                    // Platforms become level-2 leaves.
                    SelectorItem(platformId, platformName, path = platformBean.platformName ?: "", level = 2)
                }?.toMutableList()
                // 不限选项
                if (platforms?.isNotEmpty() == true) {
                    val child = if (regionBean.regionId == null) "" else regionBean.regionId ?: ""
                    val unLimitItem = SelectorItem.obtainUnLimitItem(parentId = child)
                    platforms.add(0, unLimitItem)
                }
                // A region with no platformList gets null children.
                SelectorItem(regionId, regionName, children = platforms, level = 1)
            })
        }
        return list
    }


    private fun generatePath(currentPath: String, name: String): String {
        // Unlimited names add no segment, so ("A", "B") gives "A/B" and ("A", an unlimited name)
        // gives "A".
        return if (!name.checkIsUnLimit()) "$currentPath/${name}" else currentPath
    }

    fun getRegionPlatformData(): List<SelectorItem> {
        return mRegionPlatforms
    }

    fun getDisplayInfo(
        data: List<SelectorItem>,
        map: Map<String, List<String>>
    ): DisplayInfo {
        val expandSelectedIds = expandSelectedIds(data, map)
        // Adds up the sizes of all lists and gives 0 for an empty map.
        val size = expandSelectedIds.map { it.value.size }.reduceOrNull { acc, i -> acc + i } ?: 0
        return DisplayInfo("站点范围", size)
    }

    fun expandSelectedIds(
        data: List<SelectorItem>,
        map: Map<String, List<String>>
    ): Map<String, List<String>> {
        val ret = mutableMapOf<String, List<String>>()
        // Keys with no matching top-level item in data are dropped from the result.
        map.entries.forEach { entry ->
            val firstOrNull = data.firstOrNull { it.id == entry.key }
            if (firstOrNull != null) {
                var pIds = entry.value
                // An empty list means the whole region is chosen. For example, children
                // [unlimited, x, y] expand to [x, y].
                if (pIds.isEmpty()) {
                    pIds = firstOrNull.children?.filter { !it.isUnLimitItem() }?.map { it.id }
                        ?: emptyList()
                }
                ret[entry.key] = pIds
            }
        }
        return ret
    }

}
