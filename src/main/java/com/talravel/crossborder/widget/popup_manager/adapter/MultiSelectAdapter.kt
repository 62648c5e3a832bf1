/*
 * Keeps a multi-choice list in which each item string may carry a suffix after
 * SIGNER_RENAME_SAME_NAME. Only the part before the separator is shown, while selection is tracked
 * by the full string in mSelectedId. Every mutator changes that list and then redraws all rows.
 */
package com.talravel.crossborder.widget.popup_manager.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

open class MultiSelectAdapter constructor(layoutId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    constructor() : this(R.layout.adapter_base_filter_type)

    var mSelectedId = ArrayList<String>()

    override fun convert(helper: BaseViewHolder, item: String) {
        // Splitting a string that has no separator yields the whole item, so plain items show
        // unchanged. Two items with the same visible name but different suffixes stay separately
        // selectable.
        helper.itemView.findViewById<TextView>(R.id.tv_title)
            .text = item.split(SIGNER_RENAME_SAME_NAME)[0]
        helper.itemView.isSelected = mSelectedId.contains(item)
        helper.itemView.findViewById<TextView>(R.id.tv_title)
            .isSelected = mSelectedId.contains(item)
        helper.itemView.setBackgroundColor(Color.WHITE)
    }

    //清除选择
    fun clearSelectedId() {
        mSelectedId.clear()
        notifyDataSetChanged()
    }

    fun selectIds(ids: List<String>) {
        mSelectedId.clear()
        mSelectedId.addAll(ids)
        notifyDataSetChanged()
    }

    //切换id选中状态
    open fun selectedId(id: String) {
        if (mSelectedId.contains(id)) {
            mSelectedId.remove(id)
        } else {
            mSelectedId.add(id)
        }

        notifyDataSetChanged()
    }

    fun containId(id: String): Boolean {
        return mSelectedId.contains(id)
    }


    fun selectAll() {
        mSelectedId.clear()
        mSelectedId.addAll(this.data)
        notifyDataSetChanged()
    }

    companion object {
        val SIGNER_RENAME_SAME_NAME = "&#&#*+-()））（）"
        /**
         * Passes the separator to transform so that callers build item strings in the format
         * convert splits.
         */
        fun <T> generateRenameResult(list: List<T>, transform: (T, String) -> String): List<String> =
            list.map { transform(it, SIGNER_RENAME_SAME_NAME) }
    }

}
