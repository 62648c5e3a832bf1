/*
 * Shows a one-level sort list in a popup that is built on first use, and reports each pick back
 * through the base callback. inflateData takes the list under the map's first key and derives the
 * display names. setDefaultSelectItemName and showRankList then read those names. The popup copies
 * the names and the default highlight only when it is first built. So inflateData and the default
 * must come before the first showRankList. Later data never reaches a popup that already exists.
 */
package com.talravel.crossborder.widget.popup_manager.delegate.rank

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SimpleRankStrategy(context: Context, themeStrategy: BaseThemeStrategy) :
    BaseRankStrategy(context, themeStrategy) {
    //排序
    private var mSortList: List<String> = mutableListOf()
    private var defaultSelect = ""
    private lateinit var mSimpleRankPopupManager: SimpleRankPopupManager
    private val mRawSortList: MutableList<RankChildItem> = mutableListOf()

    override fun showRankList(anchorView: View) {
        // 初始化简单排序弹窗管理器
        initSimplePopupManager()
        // indexOf gives -1 when the pending name is empty or not in the list, and then the popup
        // keeps its previous highlight. Clearing the name afterwards makes selectSelectItem affect
        // only the next show.
        val indexOf = mSortList.indexOf(mCurrentSelectName)
        if (indexOf != -1) {
            mSimpleRankPopupManager.setSelect(indexOf)
            mCurrentSelectName = ""
        }
        // 显示弹窗
        mSimpleRankPopupManager.showPopupWindow(anchorView)

    }

    override fun inflateData(map: Map<String, List<RankChildItem>>) {
        // Only the first key's list is used. An empty map or a null entry adds nothing. Items are
        // appended to mRawSortList, and mSortList is rebuilt from all of them in the same order.
        mRawSortList.addAll(map[map.keys.firstOrNull()] ?: emptyList())
        mSortList = mRawSortList.map { it.name }
    }

    override fun setDefaultSelectItemName(selectItemName: String?) {
        selectItemName ?: return
        // The name is kept only if it is in mSortList, so this must run after inflateData.
        // Otherwise defaultSelect becomes empty and the setup highlight index is -1. A null
        // argument leaves the previous default unchanged.
        defaultSelect = mSortList.firstOrNull { it == selectItemName }.orEmpty()
    }

    override fun selectSelectItem(selectItem: String?) {
        mCurrentSelectName = selectItem.orEmpty()
    }


    /**
     * Runs once, because the isInitialized check guards it. The default highlight index is -1 when
     * defaultSelect is not in mSortList.
     */
    private fun initSimplePopupManager() {
        // 当弹窗已经创建了，就直接返回
        if (::mSimpleRankPopupManager.isInitialized) return
        // 初始化简单排序弹窗管理器
        mSimpleRankPopupManager = SimpleRankPopupManager(
            context,
            object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    // The adapter position indexes mRawSortList directly. It lines up with the
                    // shown names because mSortList was mapped from this list in order.
                    val item = mRawSortList[position]
                    // 选中item
                    mSimpleRankPopupManager.setSelect(position)
                    getMCallback()?.onItemClick(item)
                }

                override fun configWindows(window: PopupWindow) {
                    // Closing the popup in any way is reported to the callback as a dismissal.
                    window.setOnDismissListener { getMCallback()?.onRankListDismiss() }
                }

            },
            themeStrategy = themeStrategy
        )

        // 设置数据
        mSimpleRankPopupManager.setAdapterData(mSortList)
        // 设置默认显示高亮
        mSimpleRankPopupManager.setSelect(mSortList.indexOf(defaultSelect))
    }

}
