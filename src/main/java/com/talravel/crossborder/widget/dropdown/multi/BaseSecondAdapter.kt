/*
 * Highlights second-level rows by keeping a set of selected adapter positions that each bind
 * checks. It also wraps any item-click listener, so a click runs that listener and then selects
 * the clicked row.
 */
package com.talravel.crossborder.widget.dropdown.multi

import android.view.View
import androidx.collection.ArraySet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseSecondAdapter(layoutRes: Int, var isSingleSelect: Boolean = true) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    private val mSelectPositions = ArraySet<Int>()

    override fun convert(helper: BaseViewHolder, item: String) {
        onBindDataToItem(helper, item, mSelectPositions.contains(helper.adapterPosition))
    }

    /**
     * 绑定数据到 Item
     *
     * @param helper 视图帮助类
     * @param item   数据源
     */
    abstract fun onBindDataToItem(
        helper: BaseViewHolder, item: String,
        isItemSelected: Boolean
    )

    /**
     * An empty call keeps the current selection. Single-select mode keeps only the first value, so
     * (2, 5) selects row 2 alone, while multi mode selects both; -1 matches no row.
     */
    fun setSelectPosition(vararg positions: Int) {
        if (positions.isEmpty()) {
            return
        }
        mSelectPositions.clear()
        if (isSingleSelect) {
            mSelectPositions.add(positions.first())
        } else {
            mSelectPositions.addAll(positions.asList())
        }
        notifyDataSetChanged()
    }

    override fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        super.setOnItemClickListener(SecondClickProxyListener(listener))
    }

    inner class SecondClickProxyListener(private val hostListener: BaseQuickAdapter.OnItemClickListener?) :
        BaseQuickAdapter.OnItemClickListener {
        /**
         * The host listener runs before the selection update, so it still sees the previous
         * highlight.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            hostListener?.onItemClick(adapter, view, position)
            setSelectPosition(position)
        }
    }
}
