/*
 * Supplies the child options for offline filter items, picked by the affected item's itemType_2
 * and sent to the view through onGetFilterItemDataSuccess. Most options come from fixed strings or
 * a string-array resource. The collect-date options come from DateParseHelper, and the collector
 * options come from a member list stored in this fetcher. Call setMemberListData before the
 * collector filter is opened; otherwise that filter gets an empty list.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter.all

import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.view.fragment.filter.MeinianBaseDataFetcher
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class InspirationPicBaseDataFetcher : MeinianBaseDataFetcher() {

    /**
     * Read only by the collect-user branch, and replaced as a whole by setMemberListData.
     */
    private var mMemberList = arrayListOf<MemberInfoBean>()

    fun setMemberListData(list: ArrayList<MemberInfoBean>) {
        // Clearing first makes repeated calls replace the earlier members instead of appending to
        // them.
        mMemberList.clear()
        mMemberList.addAll(list)
    }

    override fun getOffLineData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // An itemType_2 that matches no branch gets no callback.
        when (affectedItem.itemType_2) {
            "Meinian_PLATFORM_SOURCE" -> {
                // If mView is null, the result is dropped. Each child uses the same string as its
                // label and its value.
                mView?.onGetFilterItemDataSuccess(affectedItem,
                        AppUtils.resource.getStringArray(R.array.array_all_platforms)
                                .map { FilterChildItem(itemName = it, item = it) })
            }
            "Meinian_STYLE_TAGS" -> {
                mView?.onGetFilterItemDataSuccess(affectedItem, listOf("不限", "未标签")
                        .map { FilterChildItem(itemName = it, item = it) })
            }
            "Meinian_STYLE_TYPE" -> {
                mView?.onGetFilterItemDataSuccess(affectedItem, listOf("不限", "基本款", "形象款", "主题款")
                        .map { FilterChildItem(itemName = it, item = it) })
            }
            "Meinian_RANK_TYPE" -> {
                mView?.onGetFilterItemDataSuccess(affectedItem, listOf("最新", "最早")
                        .map { FilterChildItem(itemName = it, item = it) })
            }
            "Meinian_COLLECT_DATE" -> {
                val children = DateParseHelper.dateGenerate(29, addUnLimitAtFirst = true, addCustomAtLast = true)
                        .map {
                            // Only the entry whose desc is exactly "自定义" is flagged isCustomItem,
                            // and the whole date bean is kept as data.
                            FilterChildItem(itemName = it.desc, item = it, isCustomItem = it.desc == "自定义")
                        }
                mView?.onGetFilterItemDataSuccess(affectedItem, children)
            }
            "Meinian_INSPIRATION_COLLECT_USER" -> {
                mView?.onGetFilterItemDataSuccess(affectedItem, mMemberList.map {
                    // A member with a null name shows an empty label but still carries its whole
                    // bean as the item.
                    FilterChildItem(itemName = it.name ?: "", item = it)
                })
            }
        }
    }
}
