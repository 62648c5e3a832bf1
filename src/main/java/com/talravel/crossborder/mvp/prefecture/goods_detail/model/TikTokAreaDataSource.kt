/*
 * Loads the TikTok host-region tree through the retrofit helper, turns it into a SelectorItem tree
 * with paths and levels, and keeps it in a shared list. loadConfig runs the request through the
 * scheduler helper and appends the converted items to mArea on success, and areaData exposes that
 * list. mapNodeToTargetItems builds the tree recursively and puts an unlimited item at the head of
 * the root list and of child lists. getDisplayInfo turns a selection map into a count for display.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.model

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo

object TikTokAreaDataSource : BaseDataSource() {

    /**
     * Each successful load appends to this list rather than replacing it, so it grows with every
     * loadConfig call.
     */
    private val mArea: MutableList<SelectorItem> = ArrayList()

    override fun loadConfig() {
        // The raw tree list is converted into SelectorItems inside map, so the subscriber receives
        // a list response of ready-built items.
        val observable = mRetrofitHelper.getTikTokHostRegion().map {
            it.generate {
                mapNodeToTargetItems(it).toArrayList()
            }
        }.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SelectorItem>>(mHostView) {
                override fun onSuccess(mData: BaseListResponse<SelectorItem>) {
                    // A null result returns from onSuccess without changing mArea.
                    mArea.addAll(mData.result ?: return)
                }
            })
        mRxManager.add(observable)
    }

    /**
     * Builds one item from a node, then recurses into its children one level deeper, extending the
     * path by each child's label.
     */
    private fun mapToTargetItem(
        source: BaseTreeSelectorBean,
        currentPath: String,
        parentPath: String,
        currentLevel: Int
    ): SelectorItem {
        // The id is derived from the node value, with a null value taken as empty.
        return SelectorItem(
            SelectorItem.generateUniqueId(source.value.orEmpty()),
            source.label.orEmpty(),
            level = currentLevel,
            path = currentPath
        ).apply selector@{
            // A node with null children keeps null children and gets no unlimited item.
            this.children = source.children?.let { list ->
                list.map {
                    val name = it.label.orEmpty()
                    mapToTargetItem(it, generatePath(currentPath, name), "", currentLevel + 1)
                }.toMutableList().apply {
                    // An unlimited item carrying the parent's id, with the parent's name as its
                    // path, heads the list when real children exist and also for every level-1
                    // node. Example: a childless level-1 node gets only the unlimited item, while
                    // a childless level-2 node gets an empty list.
                    if (isNotEmpty() || currentLevel == 1) {
                        this.add(
                            0,
                            SelectorItem.obtainUnLimitItem(this@selector.id)
                                .apply { this.path = this@selector.name }
                                .apply { this.level = currentLevel + 1 }
                        )
                    }
                }
            }
        }
    }

    /**
     * Roots are built at level 1, with their label as their path, behind an unlimited item with an
     * empty id. A null input yields an empty list.
     */
    fun mapNodeToTargetItems(origins: List<BaseTreeSelectorBean>?): List<SelectorItem> {
        val mutableList = origins?.map {
            val name = it.label.orEmpty()
            mapToTargetItem(it, name, "", 1)
        }?.toMutableList()
        return mutableList?.apply { this.add(0, SelectorItem.obtainUnLimitItem("")) }.orEmpty()
    }

    /**
     * An unlimited label leaves the path unchanged. Otherwise the name is appended, so "US" and
     * "West" give "US/West".
     */
    private fun generatePath(currentPath: String, name: String): String {
        return if (name.checkIsUnLimit()) {
            currentPath
        } else {
            "$currentPath/$name"
        }
    }

    val areaData: List<SelectorItem> get() {
        return mArea
    }

    fun getDisplayInfo(
        chooseItemName: String,
        data: List<SelectorItem>,
        map: Map<String, List<String>>
    ): DisplayInfo? {
        // An empty selection gives null rather than a zero count.
        return if (map.isEmpty()) {
            null
        } else {
            // Each key is a parent id. An empty value counts that parent's non-unlimited children,
            // and a non-empty one counts its values. Example: {A:[], B:[x,y]}, where A has 3 real
            // children, gives 3 + 2 = 5. A key missing from data adds 0.
            val count = map.entries.fold(0) { acc, entry ->
                acc + if (entry.value.isEmpty()) {
                    val firstOrNull = data.firstOrNull { it.id == entry.key }
                    firstOrNull?.getChildren { !it.isUnLimitItem() }?.size ?: 0
                } else entry.value.size
            }
            DisplayInfo(chooseItemName, count)
        }
    }

}
