/*
 * Drives the second-level industry list as a multi-type list, with each row's view type taken from
 * its bean. Types 1 and 2 are title rows, and types 3 to 5 are selectable value rows. A value row
 * shows a selected state and a tick when its name is in the selected list, or when it is the "全部"
 * entry and its parent's name is selected. The selected names are kept here and changed by
 * toggling, bulk replacing or removing, and each change redraws every row.
 */
package com.talravel.crossborder.utils.industrymanager.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.industrymanager.model.ZxhIndustryBean
import com.talravel.crossborder.widget.IconFontTextView

class ZxhIndustrySecondAdapter(list: List<ZxhIndustryBean>?) :
    BaseMultiItemQuickAdapter<ZxhIndustryBean, BaseViewHolder>(list) {

    /**
     * Selected classifyValue names; parent names count too, since a selected parent marks its "全部"
     * row.
     */
    private var mSelectedNameList = ArrayList<String>()

    // 1、2 为标题项，3~5 为可选值项
    init {
        // The two title types share one layout and the three value types share another, so the
        // types differ only in how convert treats them.
        addItemType(
            1,
            R.layout.item_popwindow_category_sub_title
        )
        addItemType(
            2,
            R.layout.item_popwindow_category_sub_title
        )
        addItemType(
            3,
            R.layout.item_popwindow_category_sub_value
        )
        addItemType(
            4,
            R.layout.item_popwindow_category_sub_value
        )
        addItemType(
            5,
            R.layout.item_popwindow_category_sub_value
        )
    }

    override fun convert(helper: BaseViewHolder, item: ZxhIndustryBean) {
        when (helper.itemViewType) {
            1,
            2 -> {
                // Title rows are never drawn as selected.
                helper.itemView.findViewById<TextView>(R.id.tvIndustrySecond).isSelected = false
            }
            else -> {
                val selected = if (mSelectedNameList.contains(item.classifyValue ?: "")) {
                    // For example, with ["Apparel"] selected, a "全部" row whose parent is "Apparel"
                    // is drawn as selected even though "全部" itself is not in the list.
                    true
                } else item.classifyValue == "全部" && mSelectedNameList.contains(item.parentClassifyValue ?: "")
                when(helper.itemViewType) {
                    // Types 3 and 4 show the sign icon and type 5 hides it, but the icon's
                    // selected state is set for all three.
                    3, 4 -> {
                        helper.itemView.findViewById<IconFontTextView>(R.id.iconSign).visibility = View.VISIBLE
                        helper.itemView.findViewById<IconFontTextView>(R.id.iconSign).text = ""
                    }
                    else -> {
                        helper.itemView.findViewById<IconFontTextView>(R.id.iconSign).visibility = View.GONE
                    }
                }
                helper.itemView.findViewById<IconFontTextView>(R.id.iconSign).isSelected = selected
                if (selected) {
                    helper.itemView.findViewById<IconFontTextView>(R.id.iconSelector).visibility =
                        View.VISIBLE
                } else {
                    helper.itemView.findViewById<IconFontTextView>(R.id.iconSelector).visibility =
                        View.GONE
                }
                helper.itemView.findViewById<TextView>(R.id.tvIndustrySecond).isSelected = selected
                helper.itemView.findViewById<TextView>(R.id.tvIndustrySecond).text =
                    item.classifyValue
            }
        }
    }

    fun getCurrentPosition(selectedName: String): Int {
        data.apply {
            // Index of the first row whose name equals selectedName, or 0 when none does, since
            // indexOf(null) returns -1.
            return indexOf(filter { it.classifyValue == selectedName }.getOrNull(0)).takeIf { it >= 0 } ?: 0
        }
    }

    fun clearSelectName() {
        mSelectedNameList.clear()
        notifyDataSetChanged()
    }

    fun setSelectedName(selectedName: java.util.ArrayList<String>?) {
        // Null or empty input keeps the current selection; clearSelectName is what empties it.
        if (selectedName.isNullOrEmpty()) {
            return
        }
        mSelectedNameList.clear()
        mSelectedNameList.addAll(selectedName)
        notifyDataSetChanged()
    }

    fun removeSelectedName(selectedName: List<String>?) {
        // Removes each given name that is in the selection, ignores names that are not, then
        // redraws once.
        if (selectedName.isNullOrEmpty()) {
            return
        }
        selectedName.forEach {
            if (mSelectedNameList.contains(it)) {
                mSelectedNameList.remove(it)
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectedName(selectedName: String?) {
        // Ignores null or empty names; any other name is toggled in or out of the selection.
        if (selectedName.isNullOrEmpty()) {
            return
        }
        if (mSelectedNameList.contains(selectedName)) {
            mSelectedNameList.remove(selectedName)
        } else {
            mSelectedNameList.add(selectedName)
        }
        notifyDataSetChanged()
    }
}
