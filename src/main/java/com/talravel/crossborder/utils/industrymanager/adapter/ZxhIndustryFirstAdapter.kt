/*
 * Backs the first-level industry list. Each row shows an industry name, a highlighted background
 * when it is the current row, and a marker when it or any of its children is among the selected
 * names. The selection is a list of names kept here and changed by toggling, bulk replacing or
 * removing, and every change redraws all rows. Helper checks let callers decide whether a tap
 * should select, deselect or be refused.
 */
package com.talravel.crossborder.utils.industrymanager.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.industrymanager.model.ZxhIndustryBean

class ZxhIndustryFirstAdapter :
    BaseQuickAdapter<ZxhIndustryBean, BaseViewHolder>(R.layout.item_zxh_industry_first) {


    /**
     * Selected classifyValue names, from this level or from child levels; toggling adds each name
     * at most once.
     */
    private var mSelectedNameList = ArrayList<String>()
    /**
     * Name of the row being viewed; binding compares it against each item's classifyValue.
     */
    private var mCurrentName: String = ""

    override fun convert(helper: BaseViewHolder, item: ZxhIndustryBean) {
        helper.itemView.findViewById<ConstraintLayout>(R.id.clBg).isSelected =
            mCurrentName == item.classifyValue

        if (mSelectedNameList.contains(item.classifyValue ?: "")) {
            helper.itemView.findViewById<View>(R.id.viewChoose).visibility = View.VISIBLE
        } else {
            // Marks a parent whose own name is not selected when one of its children is. For
            // example, with ["Shoes"] selected, a parent that has a child named "Shoes" shows the
            // marker.
            val hasSelectChild =
                mSelectedNameList.any { select -> item.childList?.any { it.classifyValue == select } == true }
            helper.itemView.findViewById<View>(R.id.viewChoose).visibility =
                if (hasSelectChild) View.VISIBLE else View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.tvIndustryFirst).text = item.classifyValue
    }

    fun getSelectName(): java.util.ArrayList<String> {
        // Returns the internal list itself, so edits made through it change the selection without
        // a redraw.
        return mSelectedNameList
    }

    fun clearSelectName() {
        mSelectedNameList.clear()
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

    fun removeSelectedName(selectedName: List<String>?) {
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

    fun setSelectedName(selectedName: java.util.ArrayList<String>?) {
        // Null or empty input leaves the current selection in place rather than clearing it;
        // clearSelectName is what empties it.
        if (selectedName.isNullOrEmpty()) {
            return
        }
        mSelectedNameList.clear()
        mSelectedNameList.addAll(selectedName)
        notifyDataSetChanged()
    }

    fun checkIsLastOne(selectedName: String?): Boolean {
        // True only when this name is the sole selection: ["A"] with "A" gives true, ["A","B"]
        // with "A" gives false.
        return mSelectedNameList.contains(selectedName) && mSelectedNameList.size == 1
    }

    fun checkIsNeedSelectName(selectedName: String): Boolean {
        // A name needs selecting only when it is not already selected and some row at this level
        // has exactly that name.
        if (mSelectedNameList.contains(selectedName)) {
            return false
        }
        data.forEach {
            if (it.classifyValue == selectedName) {
                return true
            }
        }
        return false
    }

    fun getCurrentPosition(): Int {
        data.apply {
            // Position of the first row named mCurrentName. When no row matches, indexOf(null)
            // yields -1 and the result falls back to 0.
            return indexOf(filter { it.classifyValue == mCurrentName }.getOrNull(0)).takeIf { it >= 0 } ?: 0
        }
    }

    fun setCurrentName(currentName: String) {
        // Skips the redraw when the current row does not change.
        if (currentName == mCurrentName) {
            return
        }
        mCurrentName = currentName
        notifyDataSetChanged()
    }
}
