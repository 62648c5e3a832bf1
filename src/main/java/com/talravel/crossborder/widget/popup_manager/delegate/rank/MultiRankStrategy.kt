/*
 * Drives a two-level rank popup whose groups are the map keys and whose rows are each group's
 * items. The popup manager is built on the first showRankList and then reused. The defaults from
 * setDefaultSelectItemName are applied only at that point, so defaults set after the first show
 * have no effect. A name from selectSelectItem waits for the next show and is then cleared.
 */
package com.talravel.crossborder.widget.popup_manager.delegate.rank

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.widget.popup_manager.MultiLevelRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.RankSecondAdapter2
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class MultiRankStrategy(context: Context, themeStrategy: BaseThemeStrategy) :
    BaseRankStrategy(context, themeStrategy) {

    /**
     * A HashMap does not keep key order, so mSortList holds the keys in their given order and is
     * passed to the popup alongside this map.
     */
    private val mMapSort: HashMap<String, List<RankChildItem>> = HashMap()

    private lateinit var mMultiLevelRankPopupManager: MultiLevelRankPopupManager

    private val mSortList = ArrayList<String>()

    private var defaultFirstName = ""
    private var defaultSecondName = ""

    override fun showRankList(anchorView: View) {
        initMultiLevelRankPopupManager()
        if (mCurrentSelectName.isNotBlank()) {
            val findMap = mMapSort.filter {
                val itemNameList = it.value.map { value -> value.name }
                itemNameList.contains(mCurrentSelectName)
            }
            // If the name is in several groups, the first match in the map's iteration order is
            // selected; with no match, nothing is selected.
            val key = findMap.keys.firstOrNull()
            key?.let {
                mMultiLevelRankPopupManager.select(key, mCurrentSelectName)
            }
            //这里注意一下 选完要 置为空
            mCurrentSelectName = ""
        }
        mMultiLevelRankPopupManager.showPopupWindow(anchorView)
    }

    override fun inflateData(map: Map<String, List<RankChildItem>>) {
        mMapSort.putAll(map)
        // Later calls merge into the existing data, and a key given again replaces its items.
        mSortList.addAll(map.keys)
    }

    override fun setDefaultSelectItemName(selectItemName: String?) {
        //选择默认选择已选择好的下标

        if (null == selectItemName) return
        val findMap = mMapSort.filter {
            it.value.any { value -> value.name == selectItemName }
        }
        // The group holding the name becomes the first-level default, and that group's first item
        // becomes the second-level default; with no match, both become empty.
        defaultFirstName = findMap.keys.firstOrNull() ?: ""
        val secondName = findMap[defaultFirstName]
        defaultSecondName = secondName?.firstOrNull()?.name ?: ""

    }

    override fun selectSelectItem(selectItem: String?) {
        this.mCurrentSelectName = selectItem ?: ""
    }

    private fun initMultiLevelRankPopupManager() {
        if (::mMultiLevelRankPopupManager.isInitialized) return
        mMultiLevelRankPopupManager = MultiLevelRankPopupManager(context,
            object : MultiLevelRankPopupManager.OnDropDownPopupCallback {
                override fun onSecondItemClickListener(
                    adapter: RankSecondAdapter2,
                    firstRank: String,
                    secondRankPosition: Int
                ) {
                    // The clicked row is looked up by its position in the group's list, so rows
                    // must follow that list's order.
                    val data = mMapSort[firstRank]?.get(secondRankPosition)
                    mMultiLevelRankPopupManager.select(firstRank, data?.name ?: "")
                    data?.let {
                        getMCallback()?.onItemClick(it)
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        getMCallback()?.onRankListDismiss()
                    }
                }
            },
            themeStrategy = themeStrategy
        )
        mMultiLevelRankPopupManager.setAdapterData(mSortList, mMapSort)
        mMultiLevelRankPopupManager.select(defaultFirstName, defaultSecondName)
    }


}
