/*
 * Loads regions with their countries from the network, turns them into a two-level tree of
 * selector items and keeps the tree in mArea for the popup. loadConfig passes the response through
 * generateAreaResponse and mapNodeToTargetItems, which builds each branch with mapToTargetItem,
 * and its success callback appends the tree to mArea. convertRequestParamsToLocalParams reads
 * mArea to turn request ids into the local map keyed by item ids, and getDisplayInfo summarises
 * such a map.
 */
package com.talravel.crossborder.widget.popup_manager.area.two_level

import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.support.ext.parseUniqueId
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.RegionCountryBean
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo

object AreaDataSource : BaseDataSource(){

    private const val PRE_FIX_SAME_ID = "@level_"
    private const val SUB_FIX_SAME_ID = "@"
    /**
     * Only loadConfig's success callback fills this list, and it appends without clearing, so
     * lookups find nothing until a load has succeeded.
     */
    internal val mArea = ArrayList<SelectorItem>()



    override fun loadConfig() {
        mRetrofitHelper
            .getSiteRegionCountry()
            .map { generateAreaResponse(it) }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SelectorItem>>(mHostView) {

                override fun onSuccess(mData: BaseListResponse<SelectorItem>) {
                    mData.result?.let (mArea::addAll)
                }
            })
            .let(mRxManager::add)
    }

    private fun generateAreaResponse(baseResp: BaseListResponse<RegionCountryBean>): BaseListResponse<SelectorItem> {
        return baseResp.generate { list -> mapNodeToTargetItems(list).toArrayList() }
    }

    /**
     * Builds one node whose id comes from SelectorItem.generateUniqueId. Each child country is
     * mapped recursively at level plus one, with a path extended by generatePath. A null child
     * list leaves children null and adds no unlimited entry.
     */
    private fun mapToTargetItem(
        bean: RegionCountryBean,
        path: String,
        labels: String,
        level: Int
    ): SelectorItem {

        return SelectorItem(
            id = SelectorItem.generateUniqueId(bean.id),
            name = bean.displayName(),
            path = path,
            level = level
        ).also { item ->

            // 子级首位插入当前节点的不限项
            item.children = bean.childCountryList?.map {

                mapToTargetItem(
                    it,
                    path.generatePath(it.displayName()),
                    "",
                    level + 1
                )
            }?.toMutableList()?.apply {
                // The unlimited entry is built from the parent's id and gets the parent's name as
                // its path and the child level, so a search row for it shows only the region name.
                add(0, SelectorItem.obtainUnLimitItem(item.id).also {
                    it.path = item.name
                    it.level = level + 1
                })
            }
        }
    }

    /**
     * Top-level regions start at level 1 and use their own name as path. A null input gives an
     * empty list with no unlimited entry.
     */
    private fun mapNodeToTargetItems(origins: List<RegionCountryBean>?): List<SelectorItem> {
        return origins?.map { mapToTargetItem(it, it.displayName(), "", 1) }
            ?.toMutableList()
            ?.apply {
                add(0, SelectorItem.obtainUnLimitItem(""))
            } ?: emptyList()
    }

    // 不限项不追加到路径中
    private fun String.generatePath(name: String): String {
        // For example, "Asia".generatePath("Japan") gives "Asia/Japan".
        return if (this.run { name.checkIsUnLimit() }) {
            this
        } else {
            "$this/$name"
        }
    }

    val areaData: List<SelectorItem>
        get() = mArea

    /**
     * [map]参数不是层级结构,需要结合[data]才能得出展示信息
     */
    fun getDisplayInfo(data: List<SelectorItem>, map: Map<String, List<String>>): DisplayInfo? {

        if (map.isEmpty()) return null

        // Only the first key of the map is read, and any other keys are ignored. The method
        // returns null when that key matches no item in data.
        val firstKey = map.keys.first()
        val firstData = data.firstOrNull { it.id == firstKey } ?: return null

        firstData.children.let {

            if (it.isNullOrEmpty()) {

                return DisplayInfo(firstData.name)
            } else {

                val secondData = map[firstKey] ?: emptyList()
                // The children include the unlimited entry at index 0. The plain name comes back
                // only when every child id, the unlimited one included, is in the list. Example: a
                // region with 3 countries plus the unlimited entry and 2 listed ids gives
                // DisplayInfo(name, 2).
                val count = it.count { secondData.contains(it.id) }
                return if (count < it.size) DisplayInfo(firstData.name, count) else DisplayInfo(firstData.name)
            }
        }
    }

    /**
     * 将参数的结构 从两个集合变为 层级结构
     *  map->
     *     {k1 = l1}
     *
     * @param regionId 洲Id
     * @param countryList  国家Id集合
     */
    fun convertRequestParamsToLocalParams(regionId: String, countryList: List<String>): Map<String, List<String>> {

        mArea.firstOrNull { it.id.parseUniqueId() == regionId }?.also {

            // An empty countryList maps the region to an empty list. Otherwise unlimited children
            // are skipped, and the kept values are the items' unique ids rather than the request
            // ids. If the region has no children, list is null and an empty map is returned.
            val list = if (countryList.isEmpty()) emptyList() else it.children?.filter { !it.isUnLimitItem() && countryList.contains(it.id.parseUniqueId()) }?.map { it.id }
            if (list != null) return mapOf(it.id to list)
        }
        return emptyMap()
    }
}
