/*
 * Base for category selector delegates that work on a content view. It holds the first-level item
 * list, the current industry and the default industry. Subclasses implement view setup, keyword
 * search, selection, refreshing and the conversion of the selection into the result type R. The
 * shared helpers reset selection state and find industries by id in the current list.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

abstract class BaseCategorySelectorDelegate<R>(
    val context: Context,
    val contentView: View,
    val isMultiSelect: Boolean = true,
    val dataList: List<FirstItem>?,
    defaultIndustry: String = "\u5973\u88c5"
) {

    /**
     * Starts as the constructor's dataList. Every helper here reads this field, so a null list
     * gives -1 or an empty lookup.
     */
    protected var mDataList: List<FirstItem>? = dataList

    /**
     * Open, so subclasses may override how the current industry is stored. The public
     * currentIndustry getter reads it.
     */
    protected open var mCurrentIndustry: String = "1"

    protected var mDefaultIndustry = defaultIndustry

    val currentIndustry
        get() = mCurrentIndustry

    fun setDefaultIndustryName(defaultIndustry: String) {
        mDefaultIndustry = defaultIndustry
    }

    abstract fun initView()

    abstract fun commitSearchLastChange()

    abstract fun convertSelectData(): R

    abstract fun resetSearch()

    abstract fun onKeywordsSearch(keyword: String)

    abstract fun reset()

    abstract fun setSelect(selectIds: R, resetSearch: Boolean = true)

    abstract fun refreshData(data: List<FirstItem>)

    abstract fun onIndustrySelect(position: Int)

    abstract fun selectIndustry(industryId: String)

    /**
     * Clears the selection state on the list itself first, then the selected state of each item's
     * children.
     */
    protected open fun resetAllSelectState() {
        mDataList?.resetSelectState()
        mDataList?.forEach {
            it.resetAllChildSelectedState()
        }
    }

    fun getCurrentIndustryPosition(industryId: String): Int {
        // Returns -1 when the list is null or when no item has the given id.
        return mDataList?.indexOfFirst { it.id == industryId } ?: -1
    }

    fun getIndustryItem(industryId: String): FirstItem? {
        // A null list is passed on as an empty list, so the lookup never receives null.
        return IndustrySelectorManager.getIndustryItem(mDataList ?: emptyList(), industryId)
    }

    abstract fun getSearchAdapter(): BaseQuickAdapter<*, BaseViewHolder>

    abstract fun getDisplayInfo(): DisplayInfo?

}
