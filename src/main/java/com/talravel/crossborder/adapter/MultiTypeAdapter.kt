/*
 * Chip list allowing up to three selected strings. mSelectList holds the selected items by value,
 * and convert marks a row selected when its text is in that set. changeSelectState toggles one
 * item and refuses with a toast when three are already chosen. setNewData and reset clear the
 * selection.
 */
package com.talravel.crossborder.adapter

import androidx.collection.ArraySet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ToastUtils

class MultiTypeAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var mSelectList: ArraySet<String>
    /**
     * Only changeSelectState checks this cap. select(list) keeps every matching entry whatever
     * their count.
     */
    private val MAX_SELECT = 3

    init {
        mSelectList = ArraySet()
    }


    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.isSelected = mSelectList.contains(item)
        helper.setText(R.id.itvText, item)
    }

    override fun setNewData(data: MutableList<String>?) {
        mSelectList.clear()
        super.setNewData(data)
    }

    /**
     * Replaces the selection with the entries present in the current data. For example, data [A,
     * B, C] and list [B, D] selects only B.
     */
    fun select(list: List<String>) {
        mSelectList.clear()
        val retainList = list.filter {
            data.contains(it)
        }
        mSelectList.addAll(retainList)
        notifyDataSetChanged()
    }

    /**
     * Items match by value, so duplicate strings share one state and only the first index is
     * refreshed.
     */
    private fun select(item: String) {
        if (!data.contains(item)) return
        mSelectList.add(item)
        notifyItemChanged(data.indexOf(item))
    }

    private fun unSelect(item: String) {
        if (!isSelect(item)) return
        val index = data.indexOf(item)
        mSelectList.remove(item)
        notifyItemChanged(index)
    }


    fun changeSelectState(item: String) {
        if (!isSelect(item)) {
            // With A, B and C selected, tapping D shows the toast and changes nothing, while
            // tapping B unselects it.
            if (getSelectSize() >= MAX_SELECT) {
                ToastUtils.showToast("最多支持三个选项")
                return
            }

            select(item)
        } else {
            unSelect(item)
        }
    }

    fun isSelect(item: String): Boolean {
        return mSelectList.contains(item)
    }

    fun reset() {
        mSelectList.clear()
        notifyDataSetChanged()
    }

    fun getSelectList(): List<String> {
        return mSelectList.toList()
    }

    fun getSelectSize(): Int {
        return mSelectList.size
    }
}
