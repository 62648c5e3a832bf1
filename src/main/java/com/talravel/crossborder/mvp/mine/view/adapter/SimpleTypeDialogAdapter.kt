/*
 * Shows string options in rows whose root view must be a TextView, and marks selected the one
 * equal to mSelectedType.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SimpleTypeDialogAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    private var mSelectedType = "不限"

    override fun convert(helper: BaseViewHolder, item: String) {
        (helper.itemView as TextView).text = item
        helper.itemView.isSelected = (mSelectedType == item)
    }

    fun selectedType(value: String) {
        mSelectedType = value
        // A full refresh lets both the old and the new selection redraw.
        notifyDataSetChanged()
    }
}
