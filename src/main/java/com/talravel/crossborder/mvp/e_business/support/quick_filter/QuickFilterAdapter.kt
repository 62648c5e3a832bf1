/*
 * Shows quick-filter chips grouped by itemType, where each group holds normal items and at most
 * one "more" item whose value holds text chosen elsewhere. Clicks go through the overridden
 * setOnItemClickListener. A "more" item plays the expand animation and calls
 * OnMoreFilterItemClick. A normal item updates selection within its group before the caller's
 * listener runs. Items can be removed or restored by unionId, and restoring relies on the list and
 * index values saved by an external setNewData call. The isChangeDataInternal flag keeps the
 * internal reload from overwriting that saved list.
 */
package com.talravel.crossborder.mvp.e_business.support.quick_filter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AnimationUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.IconFontTextView
import kotlinx.android.synthetic.main.adapter_quick_filter.view.*

/**
 * 自定义快速筛选
 */
class QuickFilterAdapter : BaseQuickAdapter<QuickFilterItem, BaseViewHolder>(R.layout.adapter_quick_filter) {

    /**
     * 快速筛选项被隐藏的列表
     */
    private val mHideFilterList = mutableListOf<QuickFilterItem>()
    // Snapshot of the last list passed in from outside; showFilterItemByUnionId looks up items
    // here.
    private val mOriginFilterList = mutableListOf<QuickFilterItem>()

    override fun convert(helper: BaseViewHolder, item: QuickFilterItem) {
        // A normal chip is highlighted from isSelected, and a "more" chip is highlighted once its
        // value is non-blank. For example, a "more" item with value "Red" shows as selected.
        val selected = if (item.type == QuickFilterItem.TYPE_NORMAL_FILTER) item.isSelected else !item.value.isBlank()
        changeVisibleState(helper.itemView.mViewDisableMask, !item.enable)
        helper.itemView.tvTitle.isSelected = selected
        helper.itemView.tvTitle.paint.isFakeBoldText = selected
        helper.itemView.mCl.isSelected = selected
        val isMoreFilter = item.type == QuickFilterItem.TYPE_MORE_FILTER
        changeVisibleState(helper.itemView.ivDown, isMoreFilter)
        // A "more" chip shows filterName until a value is set, then shows the value; a normal chip
        // always shows its value.
        helper.itemView.tvTitle.text = if (isMoreFilter) (if (item.value.isBlank()) item.filterName else item.value) else item.value
    }

    /**
     * 改变单选筛选项列表的选中时
     */
    private fun changeNormalQuickItemSelectState(item: QuickFilterItem, forceSelect: Boolean = false) {
        val normalFilterItemList = data.filter { it.itemType == item.itemType && item.type == QuickFilterItem.TYPE_NORMAL_FILTER }
        val moreFilterItem: QuickFilterItem? = data.firstOrNull { it.itemType == item.itemType && it.type == QuickFilterItem.TYPE_MORE_FILTER }

        if (item.enable) {
            if (!item.isMultiSelect) {
                val isSelected = item.isSelected
                // The previous state is read before the whole group is cleared. Clicking the
                // selected item leaves the group empty, and clicking another item moves the
                // selection to it; forceSelect always ends selected.
                normalFilterItemList.resetSelectState()
                if (forceSelect) {
                    item.isSelected = true
                } else {
                    item.isSelected = !isSelected
                }

                //非同类多选项，更多项置空
                moreFilterItem?.also { moreItem ->
                    if (!item.isSelected) {
                        // When a single-select click leaves nothing selected, the group's "more"
                        // value is cleared too.
                        moreItem.value = ""
                    }
                }
            } else {
                item.isSelected = !item.isSelected
            }
        } else {
            // A disabled item can never end up selected.
            item.isSelected = false
        }
        // Refreshes every row because several items in the group may have changed.
        notifyItemRangeChanged(0, data.size)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Wraps the caller's listener. Clicks on "more" items never reach it, and normal clicks
        // reach it only after the selection has been updated.
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            //是更多筛选项
            if (item.type == QuickFilterItem.TYPE_MORE_FILTER) {
                expandChooseItem(position)
                mOnMoreFilterItemClick?.onExpand(recyclerView, item, position)
            } else {
                changeNormalQuickItemSelectState(item)
                //回调筛选项
                listener?.onItemClick(adapter, view, position)
            }
        }
    }

    /**
     * 按照筛选项类别获取筛选列表
     * @param onlySelect Boolean 只选择正在选择的筛选项
     */
    fun getFilterItemType(itemType: String, onlySelect: Boolean = false): MutableList<QuickFilterItem> {
        // With onlySelect = true, only the selected items of the group are returned; otherwise the
        // whole group is returned.
        return data.filter { it.itemType == itemType && (!onlySelect || it.isSelected) }.toMutableList()
    }

    private var mOnMoreFilterItemClick: OnMoreFilterItemClick? = null

    fun setOnMoreFilterItemClick(listener: OnMoreFilterItemClick) {
        mOnMoreFilterItemClick = listener
    }

    private fun getMoreFilterItemPositionByType(itemType: String): Int {
        // Returns -1 when the group has no "more" item.
        return data.indexOfFirst { it.itemType == itemType && it.type == QuickFilterItem.TYPE_MORE_FILTER }
    }

    fun expandChooseItem(position: Int) {
        expandOrFoldView(position, true)
    }

    fun foldChooseItem(itemType: String) {
        val position = getMoreFilterItemPositionByType(itemType)
        if (position == -1) {
            return
        }
        expandOrFoldView(position, false)
    }

    private fun expandOrFoldView(position: Int, isExpand: Boolean) {
        // Both views are looked up in the bound row at this position and animated together in the
        // requested direction.
        val ivDown = getViewByPosition(position, R.id.ivDown) as IconFontTextView
        val tvTitle = getViewByPosition(position, R.id.tvTitle) as TextView
        AnimationUtil.setRankAnimation2(tvTitle, ivDown, isExpand)
    }

    /**
     * 设置更多项的值
     */
    fun setMoreFilterItemValue(itemType: String, value: String) {
        val item = getMoreFilterQuickItem(itemType) ?: return
        item.value = value
        // Refreshes only the row of the updated "more" item.
        notifyItemChanged(mData.indexOf(item))
    }

    /**
     * 获得更多筛选项的Item
     */
    fun getMoreFilterQuickItem(itemType: String): QuickFilterItem? {
        return data.firstOrNull { it.itemType == itemType && it.type == QuickFilterItem.TYPE_MORE_FILTER }
    }

    /**
     * 设置筛选项及更多项的值
     */
    fun setFilterItemValue(itemType: String, normalFilterItemValue: String, moreValue: String = "", enable: Boolean = true) {

        // This runs first, so the default empty moreValue clears the "more" chip.
        setMoreFilterItemValue(itemType, moreValue)

        val filterItemList = getFilterItemType(itemType, false)

        val item = filterItemList.firstOrNull { it.value == normalFilterItemValue && it.type == QuickFilterItem.TYPE_NORMAL_FILTER }
        // If a normal item with that value exists, it is force-selected. Otherwise the group is
        // cleared and every item in it gets the enable flag.
        if (item != null) {
            changeNormalQuickItemSelectState(item, true)
        } else {
            filterItemList.resetSelectState()
            filterItemList.forEach{ it.enable = enable }
            notifyItemRangeChanged(0, data.size)
        }
    }

    /**
     * 根据筛选项的提供方隐藏筛选项
     * @param unionId String
     */
    fun hideFilterItemByUnionId(unionId: String) {
        if (unionId.isBlank()) {
            return
        }
        val index = data.indexOfFirst { it.unionId == unionId }
        if (index == -1) {
            return
        }
        // Ignores the call if the item is already hidden. The item is deselected before removal so
        // it does not stay active while hidden.
        val item = data[index]
        if (mHideFilterList.contains(item)) {
            return
        }
        item.isSelected = false
        mHideFilterList.add(item)
        remove(index)
    }

    /**
     * 根据筛选项的提供方显示筛选项
     * @param unionId String
     */
    fun showFilterItemByUnionId(unionId: String) {
        if (unionId.isBlank()) {
            return
        }
        val item = mOriginFilterList.firstOrNull { it.unionId == unionId } ?: return
        if (mHideFilterList.contains(item)) {
            val dataList = mutableListOf<QuickFilterItem>()
            dataList.addAll(data)
            dataList.add(item)
            // Sorting by the index saved in setNewData puts the restored item back at its original
            // position among the visible ones.
            dataList.sortBy { it.index }
            mHideFilterList.remove(item)
            // Marks this reload as internal so setNewData keeps the original list and its indices.
            isChangeDataInternal = true
            setNewData(dataList)
            isChangeDataInternal = false
        } else {
            return
        }
    }

    private var isChangeDataInternal = false

    override fun setNewData(data: MutableList<QuickFilterItem>?) {
        super.setNewData(data)
        if (!isChangeDataInternal) {
            // Indices and the original snapshot are refreshed only for lists supplied from
            // outside.
            data?.forEachIndexed { index, item ->
                item.index = index
            }
            mOriginFilterList.clear()
            data?.also {
                mOriginFilterList.addAll(it)
            }
        }
    }


    // Receives "more" chip clicks along with the RecyclerView, which can anchor a popup.
    interface OnMoreFilterItemClick {
        fun onExpand(anchorView: RecyclerView, item: QuickFilterItem, position: Int)
    }
}
