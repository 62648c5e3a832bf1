/*
 * Fetches the pattern-type tree, turns each AreaBean node into a SelectorItem tree with
 * slash-joined paths and levels, and appends it to mType, which getTypeData exposes. getTypeData
 * stays empty until loadConfig succeeds, and getDisplayInfo sums how many entries a selection map
 * covers.
 */
package com.talravel.crossborder.mvp.social_media.model

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo

object PinterestPatternTypeDataSource : BaseDataSource() {
    /**
     * Only loadConfig's success callback fills this, and a second successful load appends again.
     */
    private val mType = mutableListOf<SelectorItem>()

    override fun loadConfig() {
        mRetrofitHelper.getPatternTypeList()
            .map {
                it.generate {
                    mapNodeToTargetItems(it).toArrayList()
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SelectorItem>>(mHostView) {
                override fun onSuccess(mData: BaseListResponse<SelectorItem>) {
                    // A null result adds nothing, and top-level items with the fixed name are
                    // dropped.
                    mType.addAll(mData.result?.filter { it.name != "印花方式" } ?: listOf())
                }
            }).also {
                mRxManager.add(it)
            }
    }

    private fun mapToTargetItem(bean: AreaBean, currPath: String, parentName: String, level: Int): SelectorItem {
        val item = SelectorItem(bean.id.toString(), bean.label ?: "", path = currPath, level = level)
        item.children = bean.children?.map {
            mapToTargetItem(it, generatePath(currPath, it.label ?: ""), "", level + 1)
        }?.toMutableList()
            ?.apply {
                // When children are non-null, an unlimited item holding the parent's id goes first
                // if the list is non-empty or the node is at level 1, so level-1 children B, C
                // become [unlimited, B, C].
                if (isNotEmpty() || level == 1) {
                    add(0, SelectorItem.obtainUnLimitItem(item.id).apply {
                        this.path = item.name
                        this.level = level + 1
                    })
                }
            }
        return item
    }

    private fun mapNodeToTargetItems(origins: List<AreaBean>?): List<SelectorItem> {
        return origins?.map {
            mapToTargetItem(it, it.label ?: "", "", 1)
        }?.toMutableList()
            ?.apply {
                // A null input yields an empty list; otherwise an unlimited item with an empty id
                // heads the top level.
                add(0, SelectorItem.obtainUnLimitItem(""))
            }
            ?: listOf()
    }

    private fun generatePath(currentPath: String, name: String): String {
        // Unlimited labels leave the path unchanged: 'A' plus 'B' gives 'A/B', while 'A' plus an
        // unlimited label stays 'A'.
        return if (name.checkIsUnLimit()) {
            currentPath
        } else {
            "$currentPath/$name"
        }
    }

    fun getTypeData(): List<SelectorItem> {
        return mType
    }

    /**
     * An empty map gives null. Otherwise a key with an empty list counts the matching item's
     * non-unlimited children (0 if not found), and any other key counts its list size, so {a:[],
     * b:[x,y]} with three real children under a gives 5.
     */
    fun getDisplayInfo(chooseItemName: String, data: List<SelectorItem>, map: Map<String, List<String>>): DisplayInfo? {
        if (map.isEmpty()) {
            return null
        }
        map.iterator().asSequence().sumBy {
            if (it.value.isEmpty()) {
                data.find { item -> item.id == it.key }?.getChildren {
                    !it.isUnLimitItem()
                }?.size ?: 0
            } else {
                it.value.size
            }
        }.let {
            return DisplayInfo(chooseItemName, it)
        }
    }
}
